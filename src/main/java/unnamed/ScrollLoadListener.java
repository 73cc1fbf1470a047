/*
 * Reacts to scrolling of the shop list. While a scroll is under way, it hides the search cursor
 * and restores the hint and icon when the box is empty. When the last row comes into view, it
 * starts loading the next page if more pages remain and no load is running.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundView;

public final class ScrollLoadListener implements ScrollCallback {
    private WeShopAroundView aroundView;
    
    public ScrollLoadListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    @Override
    public final void onScroll(int firstVisible, int visibleCount, int totalCount) {
        ApiClient.logDebug("ZhuiDebug", "listener.getScrollState()" + WeShopAroundView.getListListener(this.aroundView).getScrollState());
        if (WeShopAroundView.getListListener(this.aroundView).getScrollState() > 0) {
            WeShopAroundView.getSearchEdit(this.aroundView).setCursorVisible(false);
            if (WeShopAroundView.getSearchEdit(this.aroundView).getText().toString().equals("")) {
                WeShopAroundView.getSearchEdit(this.aroundView).setHint(R.string.hint_global_search);
                WeShopAroundView.getSearchIcon(this.aroundView).setVisibility(View.VISIBLE);
            }
        }
        // Nothing loads while all rows fit on screen. For example, firstVisible 5 and visibleCount
        // 5 of totalCount 10 give 10, so the last row is visible. The 5 is stored so that later
        // callbacks at the same position do not start a second load. The load task resets this
        // marker to -1 after an exception, so the same spot can try again.
        if (visibleCount < totalCount) {
            int location = firstVisible + visibleCount;
            if (location == totalCount && firstVisible != WeShopAroundView.getLastFirstVisible(this.aroundView)) {
                WeShopAroundView.setLastFirstVisible(this.aroundView, firstVisible);
                // Paging stops at the last page. The loading flag is cleared by
                // UpdateAroundShopsRunnable or by the load task's exception path, and it keeps
                // loads from overlapping.
                if (WeShopAroundView.getPageIndex(this.aroundView) < WeShopAroundView.getPageCount(this.aroundView)) {
                    if (!WeShopAroundView.isLoading(this.aroundView)) {
                        WeShopAroundView.setReloading(this.aroundView, false);
                        WeShopAroundView.nextPage(this.aroundView);
                        new Thread(WeShopAroundView.getLoadRunnable(this.aroundView)).start();
                    }
                }
            }
        }
    }
}
