/*
 * Reloads the order list from its first page when a returning activity reports result code 60235;
 * the request code is ignored. It empties the list, notifies the adapter if one exists so stale
 * rows disappear, sets the page index to 1 and runs the loader on a new thread.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.view.WeShopMyOrderView;

public final class OrderActivityResultListener implements ActivityResultListener {

    private WeShopMyOrderView orderView;

    public OrderActivityResultListener(WeShopMyOrderView view) {
        this.orderView = view;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == 60235) {
            WeShopMyOrderView.getOrderList(this.orderView).clear();
            if (WeShopMyOrderView.getAdapter(this.orderView) != null) {
                WeShopMyOrderView.getAdapter(this.orderView).notifyDataSetChanged();
            }
            WeShopMyOrderView.setPageIndex(this.orderView, 1);
            (new Thread(WeShopMyOrderView.getLoadRunnable(this.orderView))).start();
        }
    }
}
