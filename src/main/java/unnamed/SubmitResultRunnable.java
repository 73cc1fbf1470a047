/*
 * Shows the status message of a failed cart submission. CartSubmitRunnable posts it to the view's
 * handler, so the message is shown from that handler's thread.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopOrderCartView;

final class SubmitResultRunnable implements Runnable {

  private CartSubmitRunnable submitTask;
  private CartSubmitResult result;
  
  SubmitResultRunnable(CartSubmitRunnable task, CartSubmitResult result) {
	  this.submitTask = task;
	  this.result = result;
  }

  public final void run() {
	  WeShopOrderCartView.showMessage(this.submitTask.parent.listener.view, WeShopOrderCartView.getActivity(this.submitTask.parent.listener.view), this.result.status.message);
  }
}
