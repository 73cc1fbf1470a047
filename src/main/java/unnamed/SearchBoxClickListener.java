/*
 * Puts the search box into edit mode on tap by showing the cursor, clearing the hint and hiding
 * the search icon. Scrolling or finishing a search restores the hint and icon when the box is
 * empty.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class SearchBoxClickListener implements View.OnClickListener {
    
    private WeShopAroundView aroundView;
    
    public SearchBoxClickListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    public final void onClick(View v) {
        WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(true);
        WeShopAroundView.getSearchEdit(aroundView).setHint(null);
        WeShopAroundView.getSearchIcon(aroundView).setVisibility(View.GONE);
    }
}
