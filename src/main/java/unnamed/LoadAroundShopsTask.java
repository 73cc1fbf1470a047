package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundView;

public final class LoadAroundShopsTask implements Runnable {
    private WeShopAroundView aroundView;
    
    public LoadAroundShopsTask(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    public final void run() {
        // Loading is marked before the request, so scroll paging skips starting another one.
        WeShopAroundView.setLoading(aroundView, true);
        try {
            // Without a selected city the request uses city id 0. Each request asks for 10 shops
            // at the current page index.
            if (WeShopAroundView.getSelectedCity(aroundView) != null) {
                WeShopAroundView.setResult(aroundView, ApiClient.getAroundShops(WeShopAroundView.getActivity(aroundView), WeShopAroundView.getSelectedCity(aroundView).id, WeShopAroundView.getKeyword(aroundView), WeShopAroundView.getPageIndex(aroundView), 10));
            } else {
                WeShopAroundView.setResult(aroundView, ApiClient.getAroundShops(WeShopAroundView.getActivity(aroundView), 0, WeShopAroundView.getKeyword(aroundView), WeShopAroundView.getPageIndex(aroundView), 10));
            }
            if (WeShopAroundView.getResult(aroundView).status.success) {
                WeShopAroundView.setPageIndex(aroundView, WeShopAroundView.getResult(aroundView).pageInfo.pageIndex);
                WeShopAroundView.setPageCount(aroundView, WeShopAroundView.getResult(aroundView).pageInfo.pageCount);
                // Results are appended, so callers wanting a fresh list clear it and reset the
                // page to 1 before starting this task. They are appended on the UI thread, which
                // reads the list, before the update below.
                final ShopListResult result = WeShopAroundView.getResult(aroundView);
                WeShopAroundView.getUiHandler(aroundView).post(new Runnable() {
                    public void run() {
                        if (result != null && result.shops.size() > 0) {
                            for (int i = 0; i < result.shops.size(); ++i) {
                                WeShopAroundView.getShops(aroundView).add(result.shops.get(i));
                            }
                        }
                    }
                });
            }
            // The UI update is posted whether or not the call succeeded, so the UI side can show
            // the error.
            WeShopAroundView.postUpdate(aroundView);
        } catch (Exception ex) {
            // An exception shows the default error, and the next scroll to the end asks for the
            // page again.
            ex.printStackTrace();
            WeShopAroundView.setLoading(aroundView, false);
            WeShopAroundView.setPageIndex(aroundView, WeShopAroundView.getPageIndex(aroundView) - 1);
            WeShopAroundView.setLastFirstVisible(aroundView, -1);
            WeShopAroundView.getUiHandler(aroundView).post(new Runnable() {
                public void run() {
                    WeShopAroundView.showError(aroundView, WeShopAroundView.getActivity(aroundView), WeShopAroundView.getActivity(aroundView).getString(R.string.error_default));
                }
            });
        }
    }
}
