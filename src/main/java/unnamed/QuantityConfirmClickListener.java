/*
 * Confirm button of the quantity dialog. It closes the dialog and, when the picker changed the
 * quantity and a receiver id above 0 is set, starts PriceUpdateRunnable on a new thread. Otherwise
 * the new quantity is never committed to buyCount.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

final class QuantityConfirmClickListener implements View.OnClickListener{
        /**
         * Read by PriceUpdateRunnable to reach the order view.
         */
        final QuantityDialogClickListener parent;
        QuantityConfirmClickListener(QuantityDialogClickListener parent){
                this.parent = parent;
        }

        public final void onClick(View view) {
                WeShopOrderSubmitView.getQuantityDialog(this.parent.orderView).dismiss();
                // 假如确定了数量，数量有改变，请求服务器更新订单金额
                if (WeShopOrderSubmitView.isQuantityChanged(this.parent.orderView) == true &&
                        WeShopOrderSubmitView.getReceiverId(this.parent.orderView) != 0
                        && WeShopOrderSubmitView.getReceiverId(this.parent.orderView) > 0)
                        // 调用tast去分析金额
                        new Thread(new PriceUpdateRunnable(this)).start();
        }
}
