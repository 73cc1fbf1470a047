package unnamed;

import cn.zhui.client3469940.view.WeShopOrderCartView;

/**
 * Starts the cart's order on a worker thread, once the loading dialog shows.
 */
final class CartSubmitPrepareRunnable implements Runnable {

	final CartSubmitClickListener listener;

	CartSubmitPrepareRunnable(CartSubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		WeShopOrderCartView.clearSubmitParams(listener.view);
		new Thread(new CartSubmitRunnable(this)).start();
	}

}
