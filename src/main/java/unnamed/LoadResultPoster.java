/*
 * Runnable that HtmlLoadRunnable posts to the view's handler when a load returns an unsuccessful
 * status. When run, it shows that status in a dialog through the loader's view and activity.
 */
package unnamed;

import cn.zhui.client3469940.view.WeiboDetailPageView;

final class LoadResultPoster implements Runnable {

	private HtmlLoadRunnable htmlLoader;
	private StatusResult statusResult;

	LoadResultPoster(HtmlLoadRunnable loadRunnable,
			StatusResult statusResult) {
		htmlLoader = loadRunnable;
		this.statusResult = statusResult;
	}

	@Override
	public final void run() {
		htmlLoader.view.showStatusDialog(
				WeiboDetailPageView.getActivity(htmlLoader.view), statusResult);
	}

}
