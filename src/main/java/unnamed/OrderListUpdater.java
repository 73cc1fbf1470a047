/*
 * Applies a loaded page of orders on the handler's thread. It hides the loading view and appends
 * the result's orders to the view's order list. For page 2 onward it refreshes the existing
 * adapter; for the first page it creates a new adapter and attaches it to the list view. The
 * loading flag is cleared at the end even when the page was empty.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopMyOrderView;

import java.util.Iterator;

public final class OrderListUpdater implements Runnable {

    private WeShopMyOrderView orderView;

    public OrderListUpdater(final WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }

    public final void run() {
        WeShopMyOrderView.getLoadingView(this.orderView).setVisibility(View.GONE);
        if (WeShopMyOrderView.getOrderResult(this.orderView).orders.size() > 0) {
            final Iterator<OrderGroup> iterator = WeShopMyOrderView.getOrderResult(this.orderView).orders.iterator();
            while (iterator.hasNext()) {
                WeShopMyOrderView.getOrderList(this.orderView).add(iterator.next());
            }
            // Later pages reuse the adapter, pointing it at the grown list, so earlier rows stay.
            if (WeShopMyOrderView.getPageIndex(this.orderView) > 1) {
                WeShopMyOrderView.getAdapter(this.orderView).items = WeShopMyOrderView.getOrderList(this.orderView);
                WeShopMyOrderView.getAdapter(this.orderView).notifyDataSetChanged();
            }
            else {
                WeShopMyOrderView.setAdapter(this.orderView, new OrderListAdapter(this.orderView, WeShopMyOrderView.getActivity(this.orderView), WeShopMyOrderView.getListActionHandler(this.orderView), WeShopMyOrderView.getOrderList(this.orderView)));
                WeShopMyOrderView.getListView(this.orderView).setAdapter(WeShopMyOrderView.getAdapter(this.orderView));
            }
        }
        WeShopMyOrderView.setLoading(this.orderView, false);
    }
}
