/*
 * Worker-thread step of a quantity change. Started by QuantityConfirmClickListener, it asks the
 * server for the order price using the working quantity, receiver, sku and coupon id. It then
 * posts the result to the UI handler as PriceUpdateUiRunnable.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

final class PriceUpdateRunnable implements Runnable{
        /**
         * Used through parent.parent to reach the order view; PriceUpdateUiRunnable also reads it
         * back.
         */
        final QuantityConfirmClickListener parent;
        PriceUpdateRunnable(QuantityConfirmClickListener parent){
            this.parent = parent;
        }

        public final void run() {
            // 请求服务器，更新订单金额。
                try {
                        OrderSubmitResult2 price_result = ApiClient.getOrderPrice(WeShopOrderSubmitView.getActivity(this.parent.parent.orderView),
                                WeShopOrderSubmitView.getItem(this.parent.parent.orderView).itemKey, WeShopOrderSubmitView.getQuantity(this.parent.parent.orderView),
                                WeShopOrderSubmitView.getReceiverId(this.parent.parent.orderView), WeShopOrderSubmitView.getItem(this.parent.parent.orderView).skuId,
                                WeShopOrderSubmitView.getCouponId(this.parent.parent.orderView));
                        WeShopOrderSubmitView.getUiHandler(this.parent.parent.orderView).post(new PriceUpdateUiRunnable(this, price_result));
                } catch (Exception price_result) {
                    // A failed request is only logged. Nothing is posted, the total stays as it
                    // was, and the quantity-changed flag stays set.
                    price_result.printStackTrace();
                }
        }
}
