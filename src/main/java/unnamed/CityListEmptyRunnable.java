/*
 * Posts a CityListErrorRunnable to the address view's UI handler, so the empty-city-list tip is
 * shown on the UI thread.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

final class CityListEmptyRunnable implements Runnable {
	final CityListFetchTask task;

	CityListEmptyRunnable(CityListFetchTask t) {
		task = t;
	}

	@Override
	public final void run() {
		WeShopReceiverAddressAddView.getUiHandler(task.outer.view).post(new CityListErrorRunnable(this));
	}
}
