/*
 * Passes the failed reply's message to the address detail view's showMessage, reaching the view
 * and its activity through the task's outer holder.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopReceiverAddressDetailView;

/**
 * Shows why the address could not be changed.
 */
final class ReceiverAddressDeleteFailRunnable implements Runnable {

	private final ReceiverAddressDeleteTask task;
	/**
	 * Only its message is used.
	 */
	private final StatusResult result;

	ReceiverAddressDeleteFailRunnable(ReceiverAddressDeleteTask task, StatusResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public void run() {
		WeShopReceiverAddressDetailView.showMessage(task.outer.view, WeShopReceiverAddressDetailView.getActivity(task.outer.view),
				result.message);
	}

}
