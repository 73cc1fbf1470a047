/*
 * Shows the message of an exception caught while loading the order detail, using the load task's
 * page and activity.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

final class OrderDetailErrorTask implements Runnable {
    private OrderDetailLoadTask task;
    private Exception error;

    OrderDetailErrorTask(OrderDetailLoadTask task, Exception e) {
        this.task = task;
        this.error = e;
    }

    @Override
    public final void run() {
        WeShopOrderDetailPage.showMessage(this.task.page, WeShopOrderDetailPage.getActivity(this.task.page),
                this.error.getMessage());
    }
}
