/*
 * Shows, on the UI thread, the status message from a failed city-list fetch. CityListFetchTask
 * posts it, and the message is shown as received.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

final class CityListUpdateRunnable implements Runnable {
	private CityListFetchTask task;
	private CityListInfo cityList;

	CityListUpdateRunnable(CityListFetchTask task, CityListInfo cityList) {
		this.task = task;
		this.cityList = cityList;
	}

	@Override
	public final void run() {
		WeShopReceiverAddressAddView.showMessage(task.outer.view, WeShopReceiverAddressAddView
				.getActivity(task.outer.view), cityList.status.message);
	}
}
