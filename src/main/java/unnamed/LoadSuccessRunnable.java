package unnamed;

import cn.zhui.client3469940.view.ContentShowView;

/**
 * A content page arrived: it joins the pages read, the screen gets its title, the menu its
 * original-page entry, and the page is shown.
 */
final class LoadSuccessRunnable implements Runnable {

	private final ContentShowLoadTask task;

	LoadSuccessRunnable(ContentShowLoadTask task) {
		this.task = task;
	}

	public void run() {
		ContentShowView view = task.view;
		view.webcontent.append(view.contentshowInfo.page.html);
		view.OrgURL = view.contentshowInfo.webUrl;
		view.webUrl = view.OrgURL.equals("") ? null : view.OrgURL;
		view.shareInfo.title = view.contentshowInfo.title;
		view.context.showContentInfo(view.contentshowInfo);
		if (view.mMenu != null) {
			view.reloadMenu(!view.OrgURL.equals(""));
		}
		new ContentShowLoadDataTask(view).run();
	}

}
