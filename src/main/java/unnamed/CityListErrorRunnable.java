/*
 * Shows the city-list-empty tip through the address view's showMessage, reaching the view through
 * the parent task's listener. It runs on the UI thread, posted by CityListEmptyRunnable.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

final class CityListErrorRunnable implements Runnable {
	private CityListEmptyRunnable parent;

	CityListErrorRunnable(CityListEmptyRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		WeShopReceiverAddressAddView.showMessage(parent.task.outer.view, WeShopReceiverAddressAddView
				.getActivity(parent.task.outer.view), parent.task.outer.view
				.getResources().getString(R.string.Tips_CityListEmpty));
	}
}
