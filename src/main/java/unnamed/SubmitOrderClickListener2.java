/*
 * Starts order submission. With a receiver on the order, it shows the progress dialog and runs
 * OrderSubmitRunnable on a new thread; otherwise it shows a message asking for an address.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

// 提交订单
public final class SubmitOrderClickListener2 implements View.OnClickListener {
    /**
     * Read by OrderSubmitRunnable and OrderErrorRunnable to reach the order view.
     */
    final WeShopOrderSubmitView orderView;

    public SubmitOrderClickListener2(WeShopOrderSubmitView view) {
        this.orderView = view;
    }

    public final void onClick(View view) {
        // 首先判断地址存在
        if (WeShopOrderSubmitView.getOrderInfo(this.orderView).receiver != null) {
            WeShopOrderSubmitView.getProgressDialog(this.orderView).show();
            (new Thread(new OrderSubmitRunnable(this))).start();
        } else
            // 请填写收货地址！
            WeShopOrderSubmitView.showMessage(this.orderView, WeShopOrderSubmitView.getActivity(this.orderView), "请填写收货地址！");
    }
}
