/*
 * Applies the latest shop-load result to the nearby-shop view. On success it copies the page index
 * and count when page info is present. It builds the ShopListAdapter over the shared shop list on
 * first use and only refreshes it afterwards. It then updates the activity header and clears the
 * loading flag. On failure it clears the flag and shows the server's message.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class UpdateAroundShopsRunnable implements Runnable {
    
    private WeShopAroundView aroundView;
    
    public UpdateAroundShopsRunnable(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    public final void run() {
        ApiClient.logDebug("ZhuiDebug", "aroundShops.size()=" + WeShopAroundView.getShops(aroundView).size());
        if (WeShopAroundView.getResult(aroundView).status.success) {
            if (WeShopAroundView.getResult(aroundView).pageInfo != null) {
                WeShopAroundView.setPageIndex(aroundView, WeShopAroundView.getResult(aroundView).pageInfo.pageIndex);
                WeShopAroundView.setPageCount(aroundView, WeShopAroundView.getResult(aroundView).pageInfo.pageCount);
            }
            // The adapter is created once and kept in the view. Later runs only notify it, because
            // it reads the same list the load task appends to.
            if (WeShopAroundView.getAdapter(aroundView) == null) {
                WeShopAroundView.setAdapter(aroundView, new ShopListAdapter(this.aroundView, WeShopAroundView.getActivity(aroundView), WeShopAroundView.getListListener(aroundView), WeShopAroundView.getShops(aroundView), WeShopAroundView.getListView(aroundView)));
                WeShopAroundView.getListView(aroundView).setAdapter(WeShopAroundView.getAdapter(aroundView));
            } else {
                WeShopAroundView.getAdapter(aroundView).notifyDataSetChanged();
            }
            WeShopAroundView.getActivity(aroundView).setHeaderInfo(WeShopAroundView.getResult(aroundView).headerInfo);
            // Clearing the loading flag in both branches lets ScrollLoadListener start the next
            // page.
            WeShopAroundView.setLoading(aroundView, false);
        } else {
            WeShopAroundView.setLoading(aroundView, false);
            WeShopAroundView.showError(aroundView, WeShopAroundView.getActivity(aroundView), WeShopAroundView.getResult(aroundView).status.message);
        }
    }
}
