package unnamed;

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
                String url = WeShopAroundView.getAction(aroundView).url;
                WeShopAroundView.setResult(aroundView, ApiClient.getAroundShops(WeShopAroundView.getActivity(aroundView), WeShopAroundView.getSelectedCity(aroundView).id, WeShopAroundView.getKeyword(aroundView), WeShopAroundView.getPageIndex(aroundView), 10));
            } else {
                String url = WeShopAroundView.getAction(aroundView).url;
                WeShopAroundView.setResult(aroundView, ApiClient.getAroundShops(WeShopAroundView.getActivity(aroundView), 0, WeShopAroundView.getKeyword(aroundView), WeShopAroundView.getPageIndex(aroundView), 10));
            }
            if (WeShopAroundView.getResult(aroundView).status.success) {
                WeShopAroundView.setPageIndex(aroundView, WeShopAroundView.getResult(aroundView).pageInfo.pageIndex);
                WeShopAroundView.setPageCount(aroundView, WeShopAroundView.getResult(aroundView).pageInfo.pageCount);
                // Results are appended, so callers wanting a fresh list clear it and reset the
                // page to 1 before starting this task.
                if (WeShopAroundView.getResult(aroundView) != null && WeShopAroundView.getResult(aroundView).shops.size() > 0) {
                    for (int i = 0; i < WeShopAroundView.getResult(aroundView).shops.size(); ++i) {
                        WeShopAroundView.getShops(aroundView).add(WeShopAroundView.getResult(aroundView).shops.get(i));
                    }
                }
            }
            // The UI update is posted whether or not the call succeeded, so the UI side can show
            // the error. An exception skips it, and paging may start again.
            WeShopAroundView.postUpdate(aroundView);
        } catch (Exception ex) {
            ex.printStackTrace();
            WeShopAroundView.setLoading(aroundView, false);
        }
    }
}
