/*
 * Shows the status message of a shop detail item through the detail view's showMessage helper,
 * reaching the view through the owner of the holder.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class ShopDetailDispatchRunnable implements Runnable {
	private ShopDetailHolder holder;
	private ShopDetailItem item;

	ShopDetailDispatchRunnable(final ShopDetailHolder holder,
			final ShopDetailItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void run() {

		WeShopDetailPageView.showMessage(holder.owner.view,
				WeShopDetailPageView.getActivity(holder.owner.view), item.status.message);

	}
}
