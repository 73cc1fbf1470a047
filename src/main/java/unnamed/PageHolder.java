package unnamed;

import cn.zhui.client3469940.HtmlModeActivity;

/**
 * The web app's start, on a worker thread: fetches the page settings and the promotion, has the
 * page set up on the UI thread, and hides the promotion a while after its picture is shown.
 */
public final class PageHolder implements Runnable {

	public final HtmlModeActivity activity;
	private final String query;

	public PageHolder(HtmlModeActivity activity, String query) {
		this.activity = activity;
		this.query = query;
	}

	public void run() {
		try {
			activity.pageConfig = ApiClient.getHtmlPage(activity, query);
			if (!activity.pageConfig.status.success) {
				ActionHelper.showError(activity, activity.pageConfig.status.message, activity.pageConfig.status);
				return;
			}
			activity.handler.post(new PageLoadRunnable(this));
			AdConfig promotion = ApiClient.getAdConfig(activity);
			if (promotion.status.success && !promotion.imageUrl.equals("")) {
				activity.config = promotion;
				activity.handler.post(activity);
				HtmlModeActivity.getLoadLatch().await();
				if (HtmlModeActivity.isIconsLoaded(activity)) {
					activity.handler.postDelayed(HtmlModeActivity.getHideRunnable(activity), promotion.showMillis);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ActionHelper.showError(activity, activity.getString(cn.zhui.client3469940.R.string.error_default), null);
		}
	}

}
