/*
 * Loads one page of orders, 20 per page, using the activity's action parameter and the view's page
 * index, and stores the result in the view. On a failed status or an exception it clears the
 * loading flag and posts a message runnable; otherwise it calls notifyOrdersLoaded on the view.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopMyOrderView;

public final class OrderLoadRunnable implements Runnable {

  final WeShopMyOrderView orderView;


  public OrderLoadRunnable(final WeShopMyOrderView orderView) {
    super();
    this.orderView = orderView;
  }

  public final void run() {

    WeShopMyOrderView.setLoading(this.orderView, true);

    try {
      WeShopMyOrderView.setOrderResult(this.orderView, 
    		  ApiClient.loadOrderList(WeShopMyOrderView.getActivity(this.orderView), WeShopMyOrderView.getActivity(this.orderView).actionItem.actionParam, 20, WeShopMyOrderView.getPageIndex(this.orderView)));

      if (!WeShopMyOrderView.getOrderResult(this.orderView).status.success) {
        WeShopMyOrderView.setLoading(this.orderView, false);
        WeShopMyOrderView.getHandler(this.orderView).post(new OrderLoadSuccessRunnable(this));
        return;
      }
      WeShopMyOrderView.notifyOrdersLoaded(this.orderView);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      WeShopMyOrderView.setLoading(this.orderView, false);
      WeShopMyOrderView.getHandler(this.orderView).post(new OrderLoadFailureRunnable(this, ex));
    }
  }

}
