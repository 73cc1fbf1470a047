/*
 * Restarts the shop list without a filter whenever the search text becomes empty. The keyword is
 * cleared, paging returns to page 1, the list is emptied and a load starts on a new thread. Typing
 * non-empty text loads nothing here; SearchActionListener runs that search.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class SearchTextWatcher implements TextWatcher {
    private WeShopAroundView aroundView;
    
    public SearchTextWatcher(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() <= 0) {
            WeShopAroundView.setKeyword(aroundView, "");
            WeShopAroundView.setPageIndex(aroundView, 1);
            WeShopAroundView.getShops(aroundView).clear();
            new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
