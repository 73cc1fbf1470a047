/*
 * Loads the order detail for the activity's order id and stores it on the page, then either
 * updates the page or posts a task that shows the failure message.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

public final class OrderDetailLoadTask implements Runnable {
    final WeShopOrderDetailPage page;

    public OrderDetailLoadTask(WeShopOrderDetailPage page) {
        this.page = page;
    }

    @Override
    public final void run() {
        try {
            // The fetch runs on whatever thread calls run, so the caller is expected to start it
            // on its own thread, as PaymentResultTask does.
            WeShopOrderDetailPage.setOrderDetail(this.page, ApiClient.fetchOrderDetail(WeShopOrderDetailPage.getActivity(this.page),
                    WeShopOrderDetailPage.getActivity(this.page).params.orderId));
            if (!WeShopOrderDetailPage.getOrderDetail(this.page).status.success) {
                WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailRefreshTask(this));
            } else {
                // On success updateDetail is called directly from this thread, not posted to the
                // handler.
                this.page.updateDetail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopOrderDetailPage.getHandler(this.page).post(new OrderDetailErrorTask(this, e));
        }
    }
}
