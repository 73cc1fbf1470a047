package unnamed;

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
		new Thread(new CartSubmitRunnable(this)).start();
	}

}
