/*
 * Loads the content for the view's item through ApiClient.getContentShowInfo and stores the result
 * on the view. On success it shows the page HTML, clears the loading flag and dismisses the
 * progress dialog. An unsuccessful status is posted to the view's handler as a LoadResultPoster.
 * An exception clears the flag, dismisses the dialog and posts an ErrorDialogTask.
 */
package unnamed;

import cn.zhui.client3469940.view.WeiboDetailPageView;

public final class HtmlLoadRunnable implements Runnable {

	public HtmlLoadRunnable(WeiboDetailPageView view)
	{
		this.view = view;
	}

	@Override
	public final void run()
	{
		// The loading flag stops overlapping loads: a run that starts while another is in progress
		// does nothing.
		if (!WeiboDetailPageView.isLoading(view)) {
			WeiboDetailPageView.setLoading(view, true);
			ApiClient.logDebug("ZhuiDebug", "StartLoadingHtml");
			try {
				WeiboDetailPageView.setPageResult(view, ApiClient.getContentShowInfo(WeiboDetailPageView.getActivity(view), WeiboDetailPageView.getItem(view).moduleId, WeiboDetailPageView.getItem(view).actionType, "", WeiboDetailPageView.getItem(view).actionParam, 1, 0, "", "", 200, WeiboDetailPageView.getItem(view), true));
				ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
				if (WeiboDetailPageView.getPageResult(view).status.success) {
					WeiboDetailPageView.showHtml(view, WeiboDetailPageView.getActivity(view), WeiboDetailPageView.getPageResult(view).page.html);
					WeiboDetailPageView.setLoading(view, false);
					WeiboDetailPageView.getProgressDialog(view).dismiss();
				} else {
					WeiboDetailPageView.getHandler(view).post(new LoadResultPoster(this,
							WeiboDetailPageView.getPageResult(view).status));
				}
			} catch (Exception e) {
				e.printStackTrace();
				WeiboDetailPageView.setLoading(view, false);
				WeiboDetailPageView.getProgressDialog(view).dismiss();
				WeiboDetailPageView.getHandler(view).post(new ErrorDialogTask(this, e));
			}
		}
	}

	/**
	 * Package-visible so LoadResultPoster can reach the view through this runnable.
	 */
	final WeiboDetailPageView view;
}
