/*
 * Applies a price result to the order submit view. On success it stores the result, then swaps the
 * delivery fee and the extra fee into the running total and redraws the total text; on failure it
 * shows the status message.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

final class OrderSubmitUpdateTask implements Runnable {
    private ReceiverPriceRunnable controller;
    private OrderSubmitResult2 result;

    OrderSubmitUpdateTask(ReceiverPriceRunnable controller, OrderSubmitResult2 result) {
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final void run() {
        // Nothing is stored on failure, so the view keeps its previous prices and fees.
        if (this.result.status.success) {
            WeShopOrderSubmitView.setPriceResult(this.controller.listener.orderView, this.result);

            // The delivery fee is applied only when at least one delivery is counted and the fee
            // value is present and not empty.
            if (this.result.delivery.count > 0 && this.result.delivery.fee != null
                    && this.result.delivery.fee.value != null && !this.result.delivery.fee.value.equals("")) {
                // take the old fee out of the total, store the new one and add it back
                WeShopOrderSubmitView.subtractFromTotal(this.controller.listener.orderView, WeShopOrderSubmitView.getFreightAmount(this.controller.listener.orderView));
                // parseDouble throws on text that is not a number, and that exception is not
                // caught here. Example: total 100 with an old fee of 10 becomes 90, then 102 with
                // a new fee of 12.
                WeShopOrderSubmitView.setFreightAmount(this.controller.listener.orderView, Double.parseDouble(this.result.delivery.fee.value));
                WeShopOrderSubmitView.addToTotal(this.controller.listener.orderView, WeShopOrderSubmitView.getFreightAmount(this.controller.listener.orderView));

                // The total is shown with two decimals after the currency symbol, so 102 is
                // displayed as the symbol followed by 102.00.
                WeShopOrderSubmitView.getTotalText(this.controller.listener.orderView)
                        .setText(WeShopOrderSubmitView.getCurrencySymbol(this.controller.listener.orderView)
                                + String.format("%.2f", WeShopOrderSubmitView.getTotalPrice(this.controller.listener.orderView))
                        );
            }

            // The extra fee follows the same subtract, store and add steps, so running both blocks
            // on one result changes the total by the two fee differences.
            if (this.result.extraFee != null
                    && this.result.extraFee.item != null && this.result.extraFee.item.value != null
                    && !this.result.extraFee.item.value.equals("")) {
                WeShopOrderSubmitView.subtractFromTotal(this.controller.listener.orderView, WeShopOrderSubmitView.getExtraFee(this.controller.listener.orderView));
                WeShopOrderSubmitView.setExtraFee(this.controller.listener.orderView, Double.parseDouble(this.result.extraFee.item.value));
                WeShopOrderSubmitView.addToTotal(this.controller.listener.orderView, WeShopOrderSubmitView.getExtraFee(this.controller.listener.orderView));

                WeShopOrderSubmitView.getTotalText(this.controller.listener.orderView)
                        .setText(WeShopOrderSubmitView.getCurrencySymbol(this.controller.listener.orderView)
                                + String.format("%.2f", WeShopOrderSubmitView.getTotalPrice(this.controller.listener.orderView))
                        );
            }
        } else {
            // The failure message comes from the result's status.
            WeShopOrderSubmitView.showMessage(this.controller.listener.orderView, WeShopOrderSubmitView.getActivity(this.controller.listener.orderView),
                    this.result.status.message);
        }
    }
}
