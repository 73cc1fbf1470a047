package unnamed;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

/**
 * Loads a home page again on a worker thread, then shows it on the UI thread; a failure leaves
 * the page as it was.
 */
public final class PersonalCenterReload implements Runnable {

	private final WeShopPersonalCenterView view;
	private final String query;
	private HomePageInfo page;

	public PersonalCenterReload(WeShopPersonalCenterView view, String query) {
		this.view = view;
		this.query = query;
	}

	public void run() {
		if (page != null) {
			WeShopPersonalCenterView.show(view, page);
			return;
		}
		try {
			page = ApiClient.getHomePage(WeShopPersonalCenterView.getActivity(view), query, 1, 20);
			if (page.status.success) {
				WeShopPersonalCenterView.getHandler(view).post(this);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
