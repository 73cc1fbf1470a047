package unnamed;

import cn.zhui.client3469940.BaseActivity;

/**
 * A page of an in-app web view has loaded: its title becomes the screen's.
 */
final class PageFinishedRunnable implements Runnable {

	private final InnerWebViewClient client;

	PageFinishedRunnable(InnerWebViewClient client) {
		this.client = client;
	}

	public void run() {
		if (!client.view.OrgTitle.equals("")) {
			((BaseActivity) client.view.context).setHeaderTitle(client.view.OrgTitle);
		}
	}

}
