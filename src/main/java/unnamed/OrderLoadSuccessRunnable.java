/*
 * Shows the status message of the stored order result; OrderLoadRunnable posts it when that status
 * reports no success.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopMyOrderView;

final class OrderLoadSuccessRunnable implements Runnable {

  private OrderLoadRunnable loader;
  
  OrderLoadSuccessRunnable(OrderLoadRunnable loader) {
	  this.loader = loader;
}


public final void run() {
	  WeShopMyOrderView.showMessage(this.loader.orderView, WeShopMyOrderView.getActivity(this.loader.orderView), WeShopMyOrderView.getOrderResult(this.loader.orderView).status.message);
  }

}
