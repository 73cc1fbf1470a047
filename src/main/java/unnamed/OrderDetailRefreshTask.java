package unnamed;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

/**
 * Posted when the fetched order detail reports failure; shows the status message from that detail
 * on the page.
 */
final class OrderDetailRefreshTask implements Runnable {
    private OrderDetailLoadTask task;

    OrderDetailRefreshTask(OrderDetailLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        WeShopOrderDetailPage.showMessage(this.task.page, WeShopOrderDetailPage.getActivity(this.task.page),
                WeShopOrderDetailPage.getOrderDetail(this.task.page).status.message);
    }
}
