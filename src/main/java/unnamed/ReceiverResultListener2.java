/*
 * Takes the receiver chosen or added in BaseActivity and applies it to the order. For request
 * 60234 with result 10002 or 10003, it reads the ReceiverInfo extra and stores it on the order
 * info. It then shows the receiver fields, hides the empty placeholder and records the receiver
 * id. When the receiver's district differs from the stored region id, it stores the new region and
 * fetches a new price on a worker thread via ReceiverPriceRunnable.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

// 该监听器，负责接收 选择收货地址的返回数据
public final class ReceiverResultListener2 implements ActivityResultListener{

        /**
         * Read by ReceiverPriceRunnable to reach the order view.
         */
        final WeShopOrderSubmitView orderView;
        public ReceiverResultListener2(WeShopOrderSubmitView view){
            this.orderView = view;
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 添加 收货人信息 ，再次填充缓存信息
                if ((requestCode == 60234) && ((resultCode == 10002) || (resultCode == 10003))) {
                        // An absent extra gives null here, and then nothing on the order changes.
                        ReceiverInfo receiverInfo = (ReceiverInfo)data.getSerializableExtra("ReceiverInfo");
                        if (receiverInfo != null) {
                                // The order goes to this receiver from now on.
                                WeShopOrderSubmitView.getOrderInfo(this.orderView).receiver = receiverInfo;
                                WeShopOrderSubmitView.getOrderInfo(this.orderView).hasReceiver = true;
                                WeShopOrderSubmitView.getReceiverLayout(this.orderView).setVisibility(View.VISIBLE);
                                WeShopOrderSubmitView.getReceiverNameText(this.orderView).setVisibility(View.VISIBLE);
                                WeShopOrderSubmitView.getReceiverPhoneText(this.orderView).setVisibility(View.VISIBLE);
                                WeShopOrderSubmitView.getReceiverAddressText(this.orderView).setVisibility(View.VISIBLE);
                                WeShopOrderSubmitView.getNoReceiverView(this.orderView).setVisibility(View.GONE);
                                WeShopOrderSubmitView.getReceiverNameText(this.orderView).setText(receiverInfo.receiverName);
                                // The mobile number is shown when present; an empty mobile falls
                                // back to the phone number.
                                WeShopOrderSubmitView.getReceiverPhoneText(this.orderView).setText(receiverInfo.mobileNumber.equals("") ? receiverInfo.phoneNumber : receiverInfo.mobileNumber);
                                WeShopOrderSubmitView.getReceiverAddressText(this.orderView).setText(receiverInfo.address);
                                WeShopOrderSubmitView.setReceiverId(this.orderView,(long) receiverInfo.receiverId);
                                // The price is fetched again only on a district change, so
                                // choosing another receiver in the same district keeps the current
                                // price.
                                if (WeShopOrderSubmitView.getRegionId(this.orderView) != receiverInfo.district) {
                                        // 更改配送方案后，重新获取价格
                                        WeShopOrderSubmitView.setRegionId(this.orderView,receiverInfo.district);
                                        // 填充价格
                                        new Thread(new ReceiverPriceRunnable(this)).start();
                                }
                        }
                }
        }
}
