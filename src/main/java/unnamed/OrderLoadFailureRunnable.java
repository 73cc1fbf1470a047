/*
 * Shows the message of the exception thrown while loading orders; OrderLoadRunnable posts it to
 * the handler.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopMyOrderView;

final class OrderLoadFailureRunnable implements Runnable {

  private OrderLoadRunnable loader;
  private Exception error;
  
  OrderLoadFailureRunnable(OrderLoadRunnable loader, Exception ex) {
	  this.loader = loader;
	  this.error = ex;
}

public final void run() {
	  WeShopMyOrderView.showMessage(this.loader.orderView, WeShopMyOrderView.getActivity(this.loader.orderView), this.error.getMessage());
  }

}
