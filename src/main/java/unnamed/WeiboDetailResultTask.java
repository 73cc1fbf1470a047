/*
 * Posted when a detail load reports failure. On the handler's thread, it asks the page view to
 * show a status dialog for the failed result.
 */
package unnamed;

import cn.zhui.client3469940.view.WeiboDetailPageView;

final class WeiboDetailResultTask implements Runnable {
    private WeiboDetailLoadTask task;
    private StatusResult result;

    WeiboDetailResultTask(WeiboDetailLoadTask task, StatusResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        task.view.showStatusDialog(WeiboDetailPageView.getActivity(task.view), result);
    }
}
