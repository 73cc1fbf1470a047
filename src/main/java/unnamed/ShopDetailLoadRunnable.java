/*
 * Requests the shop detail from the URL in the shop's extra data and, on a successful status,
 * posts the result runnable to the UI thread. An unsuccessful status posts nothing, and exceptions
 * are only printed.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class ShopDetailLoadRunnable implements Runnable {
	final WeShopDetailPageView view;

	public ShopDetailLoadRunnable(final WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {

		try {
			ResponseResult result = ApiClient.requestDetail(view.getContext(),
					WeShopDetailPageView.getShopDetail(view).shop.extra.url);
			if (result.status.success) {
				WeShopDetailPageView.getUiHandler(view).post(
						new ShopDetailResultRunnable(this, result));
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}

	}
}
