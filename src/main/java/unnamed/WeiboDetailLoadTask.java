/*
 * Loads the next page of the detail page's list on a background thread. The list type picks the
 * primary or secondary page counter. The response is stored on the view, and then either a status
 * dialog is posted on failure or the list update is posted on success.
 */
package unnamed;

import cn.zhui.client3469940.view.WeiboDetailPageView;

public final class WeiboDetailLoadTask implements Runnable {
    /**
     * Read by the posted tasks, which reach the page view through it.
     */
    final WeiboDetailPageView view;

    public WeiboDetailLoadTask(WeiboDetailPageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            switch (WeiboDetailPageView.getListType(this.view)) {
                case 1:
                    WeiboDetailPageView.setResponse(this.view, ApiClient.loadDetail(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getWeiboId(this.view), WeiboDetailPageView.getPrimaryPage(this.view), false, 1));
                    break;
                case 2:
                    WeiboDetailPageView.setResponse(this.view, ApiClient.loadDetail(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getWeiboId(this.view), WeiboDetailPageView.getSecondaryPage(this.view), false, 2));
                    break;
                default:
                    break;
            }
            // With a list type other than 1 or 2 nothing is requested, so the response already
            // stored on the view is the one checked.
            if (!WeiboDetailPageView.getResponse(this.view).status.success) {
                StatusResult result = WeiboDetailPageView.getResponse(this.view).status;
                WeiboDetailPageView.getHandler(this.view).post(new WeiboDetailResultTask(this, result));
                // On failure the progress dialog is dismissed here. On success the update task
                // dismisses it.
                WeiboDetailPageView.getProgressDialog(this.view).dismiss();
            } else {
                WeiboDetailPageView.getHandler(this.view).post(new WeiboDetailListUpdateTask(this));
            }
        } catch (Exception e) {
            // Exceptions are logged and the progress dialog is closed.
            e.printStackTrace();
            WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        }
    }
}
