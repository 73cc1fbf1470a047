/*
 * Runs off the UI thread. It fetches the receiver address book, then opens BaseActivity with
 * action type 210 and the list so the user can choose, for a result with code 60234. The progress
 * dialog shown by ReceiverClickListener2 is dismissed on success and on failure. A failure is only
 * logged and opens nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;

final class ReceiverLoadRunnable implements Runnable {
        private ReceiverClickListener2 listener;

        ReceiverLoadRunnable(ReceiverClickListener2 listener){
            this.listener = listener;
        }
        public final void run() {
        // 打开页面，提示选择收货地址
                try {
                        // A network or parse failure here skips the activity start and goes to the
                        // catch.
                        AddressBook addressBook = ApiClient.loadReceiverList((Context) WeShopOrderSubmitView.getActivity(this.listener.orderView));
                        Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.listener.orderView), BaseActivity.class);
                        ActionItem actionItem = new ActionItem();
                        actionItem.actionType = 210;
                        intent.putExtra("ReceiverInfo", addressBook);
                        intent.putExtra("ActionItem", actionItem);
                    // 获取结果，如果选择了则更新收货人相关信息
                        WeShopOrderSubmitView.getActivity(this.listener.orderView).startActivityForResult(intent, 60234);
                        WeShopOrderSubmitView.getProgressDialog(this.listener.orderView).dismiss();
                } catch (Exception e) {
                        e.printStackTrace();
                        WeShopOrderSubmitView.getProgressDialog(this.listener.orderView).dismiss();
                }

        }
}
