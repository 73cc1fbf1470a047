/*
 * Applies a price response on the UI thread after a quantity change. On success it stores the
 * response and takes the coupon discount and freight from it, using 0 when a value is absent or
 * blank. If the quantity-changed flag is set, it also recomputes and shows the total, and commits
 * the working quantity into the item's buy count and the quantity label. On failure it shows the
 * server's message and changes no state.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

// UI 更新数量变化返回
final class PriceUpdateUiRunnable implements Runnable{
        private PriceUpdateRunnable task;
        private OrderSubmitResult2 result;
        PriceUpdateUiRunnable(PriceUpdateRunnable task, OrderSubmitResult2 result){
                this.task = task;
                this.result = result;
        }

        public final void run() {
            // 处理请求返回
                if (this.result.status.success) {
                // 状态成功，更新金额
                        WeShopOrderSubmitView.setPriceResult(this.task.parent.parent.orderView, this.result);
                        // 填充优惠券信息
                        if ((this.result.couponInfo.count > 0) && (this.result.couponInfo.discount != null) && (this.result.couponInfo.discount.value != null) && (!this.result.couponInfo.discount.value.equals(""))) {
                                WeShopOrderSubmitView.setCouponAmount(this.task.parent.parent.orderView, Double.parseDouble(this.result.couponInfo.discount.value));
                        } else
                                WeShopOrderSubmitView.setCouponAmount(this.task.parent.parent.orderView, 0.0);
                        if ((this.result.freightInfo != null) && (this.result.freightInfo.freight != null) && (this.result.freightInfo.freight.value != null) && (!this.result.freightInfo.freight.value.equals("")))
                                WeShopOrderSubmitView.setFreightAmount(this.task.parent.parent.orderView, Double.parseDouble(this.result.freightInfo.freight.value));
                        else
                                WeShopOrderSubmitView.setFreightAmount(this.task.parent.parent.orderView, 0.0);
                        // 重新更新一次总价
                        if (WeShopOrderSubmitView.isQuantityChanged(this.task.parent.parent.orderView) == true) {
                                // Cleared first; QuantityConfirmClickListener only requests a
                                // price while this flag is set.
                                WeShopOrderSubmitView.setQuantityChanged(this.task.parent.parent.orderView, false);
                                // For example, price 12.5, quantity 3, discount 5 and freight 8
                                // give 37.5 - 5 + 8 = 40.5, shown as 40.50.
                                double sum = Double.parseDouble(WeShopOrderSubmitView.getItem(this.task.parent.parent.orderView).price.value) * WeShopOrderSubmitView.getQuantity(this.task.parent.parent.orderView);
                                sum = sum - WeShopOrderSubmitView.getCouponAmount(this.task.parent.parent.orderView);
                                sum = sum + WeShopOrderSubmitView.getFreightAmount(this.task.parent.parent.orderView);
                                WeShopOrderSubmitView.setTotalPrice(this.task.parent.parent.orderView,sum);
                                WeShopOrderSubmitView.getTotalText(this.task.parent.parent.orderView).setText(WeShopOrderSubmitView.getCurrencySymbol(this.task.parent.parent.orderView) + String.format("%.2f", WeShopOrderSubmitView.getTotalPrice(this.task.parent.parent.orderView)));
                        // 更改本地Model数据
                                WeShopOrderSubmitView.getItem(this.task.parent.parent.orderView).buyCount = WeShopOrderSubmitView.getQuantity(this.task.parent.parent.orderView);
                                // buyCount changes only here, so the submit URL and the next
                                // dialog open use the new count only after the server has accepted
                                // the price.
                                WeShopOrderSubmitView.getQuantityText(this.task.parent.parent.orderView).setText(WeShopOrderSubmitView.getQuantity(this.task.parent.parent.orderView)+"");
                        }
                } else {
                        // 输出服务器返回信息
                        WeShopOrderSubmitView.showMessage(this.task.parent.parent.orderView, WeShopOrderSubmitView.getActivity(this.task.parent.parent.orderView), this.result.status.message);
                }
        }
}
