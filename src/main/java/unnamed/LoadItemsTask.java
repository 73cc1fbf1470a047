/*
 * Loads one page of shop items on a background thread. It builds a search URL from the shop action
 * parameter, category, tag, keyword and the view's current page, then requests it. It updates the
 * view's item list, rows and paging state before posting a UI task. A success posts the success
 * task, a server failure posts the failure task, and an exception posts only the dismiss task.
 * Each of these closes the progress dialog.
 */
package unnamed;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopShopHomeView;

import java.net.URLEncoder;

public final class LoadItemsTask implements Runnable {
    /**
     * Read by the posted UI tasks, which reach the view through it.
     */
    final WeShopShopHomeView view;
    private long categoryId;
    private String tag;
    private String keyword;

    public LoadItemsTask(WeShopShopHomeView view, long categoryId, String tag, String keyword) {
        this.view = view;
        this.categoryId = categoryId;
        this.tag = tag;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        try {
            BaseActivity baseActivity = WeShopShopHomeView.getActivity(this.view);
            String actionParam = WeShopShopHomeView.getShopAction(this.view).actionParam;
            int page = WeShopShopHomeView.getCurrentPage(this.view);
            // Only the keyword is URL-encoded. The page size is fixed at 20, and the common
            // parameters come last.
            String url = AppConfig.getServerUrl(baseActivity, "") +
            "/weshop/shop/WsSearchItems." + AppConfig.pageExtension + "?" + actionParam
            + "&cid=" + this.categoryId + "&tag=" + this.tag + "&keywords=" +
            URLEncoder.encode(this.keyword) + "&CurrentPage=" + page + "&PageSize=20" +
            AppConfig.getCommonParams(baseActivity);
            ItemListResponse result = new ItemListResponse(HttpClient.request(baseActivity, url, 0, true, false));

            if (result.status.success) {
                // New items always build up in the view's full item list.
                WeShopShopHomeView.getAllItems(this.view).addAll(result.items);
                // After a full reload, the rows are rebuilt from every item gathered so far.
                // Otherwise only this page's items become the rows.
                if (WeShopShopHomeView.isFullReload(this.view)) {
                    WeShopShopHomeView.setRows(this.view, WeShopShopHomeView.buildRows(this.view, WeShopShopHomeView.getAllItems(this.view)));
                    WeShopShopHomeView.setFullReload(this.view, false);
                } else {
                    WeShopShopHomeView.setRows(this.view, WeShopShopHomeView.buildRows(this.view, result.items));
                }
                // The server's page index and count decide isLastPage. For example, page 3 of 3
                // sets it true and page 2 of 3 sets it false.
                WeShopShopHomeView.setCurrentPage(this.view, result.pageInfo.pageIndex);
                WeShopShopHomeView.setPageCount(this.view, result.pageInfo.pageCount);
                if (WeShopShopHomeView.getCurrentPage(this.view) == WeShopShopHomeView.getPageCount(this.view))
                    WeShopShopHomeView.getListView(this.view).isLastPage = true;
                else
                    WeShopShopHomeView.getListView(this.view).isLastPage = false;
                // Cleared again here, so after any successful load the next load builds rows from
                // that page's items only.
                WeShopShopHomeView.setFullReload(this.view, false);
                WeShopShopHomeView.getHandler(this.view).post(new LoadItemsSuccessTask(this));
            } else {
                WeShopShopHomeView.getHandler(this.view).post(new LoadItemsFailureTask(this, result));
            }
        } catch (Exception e) {
            WeShopShopHomeView.getHandler(this.view).post(new LoadItemsDismissTask(this));
            e.printStackTrace();
        }
    }
}
