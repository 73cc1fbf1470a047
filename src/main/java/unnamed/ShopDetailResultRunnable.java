package unnamed;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Shows the shop's news, loaded after its detail page, in the shop block.
 */
final class ShopDetailResultRunnable implements Runnable {

	private final ShopDetailLoadRunnable parent;
	private final ResponseResult result;

	ShopDetailResultRunnable(ShopDetailLoadRunnable parent, ResponseResult result) {
		this.parent = parent;
		this.result = result;
	}

	@Override
	public void run() {
		WeShopDetailPageView.getShopExtraText(parent.view).setText(String.valueOf(result.data));
	}

}
