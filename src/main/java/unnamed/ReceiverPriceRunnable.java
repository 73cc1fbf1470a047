package unnamed;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

final class ReceiverPriceRunnable implements Runnable{
        final ReceiverResultListener2 listener;
        ReceiverPriceRunnable(ReceiverResultListener2 listener){
            this.listener = listener;
        }
        /**
         * Runs on a worker thread. It requests the price for the stored buy count and the new
         * receiver, then posts the result to the UI through OrderSubmitUpdateTask. An exception is
         * logged and forgets the region, so the next pick in it asks for the price again.
         */
        public final void run() {
                try {
                        OrderSubmitResult2 priceResult = ApiClient.getOrderPrice(WeShopOrderSubmitView.getActivity(this.listener.orderView),
                                WeShopOrderSubmitView.getItem(this.listener.orderView).itemKey, WeShopOrderSubmitView.getItem(this.listener.orderView).buyCount,
                                WeShopOrderSubmitView.getReceiverId(this.listener.orderView), WeShopOrderSubmitView.getItem(this.listener.orderView).skuId,
                                WeShopOrderSubmitView.getCouponId(this.listener.orderView));
                        WeShopOrderSubmitView.getUiHandler(this.listener.orderView).post(new OrderSubmitUpdateTask(this, priceResult));
                } catch (Exception e) {
                        e.printStackTrace();
                        WeShopOrderSubmitView.setRegionId(this.listener.orderView, 0);
                }

        }
}
