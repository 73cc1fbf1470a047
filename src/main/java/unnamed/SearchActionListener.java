/*
 * Runs a shop search when the keyboard's search, next, go or done action fires. It hides the
 * keyboard and restores the hint for an empty box. It then stores the text as the keyword. For a
 * non-empty keyword it restarts paging at page 1 on an emptied list and loads on a new thread.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundView;

public final class SearchActionListener implements TextView.OnEditorActionListener  {
    
    private WeShopAroundView aroundView;
    
    public SearchActionListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }
    
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
            // The keyboard handling is skipped when the input method is not active, but the
            // keyword is still read and the search still runs.
            if (aroundView.inputMethodManager.isActive()) {
                aroundView.inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                if (WeShopAroundView.getSearchEdit(aroundView).getText().toString().equals("")) {
                    WeShopAroundView.getSearchEdit(aroundView).setHint(R.string.hint_global_search);
                    WeShopAroundView.getSearchIcon(aroundView).setVisibility(View.VISIBLE);
                }
                WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(false);
            }
            WeShopAroundView.setKeyword(aroundView, WeShopAroundView.getSearchEdit(aroundView).getText().toString());
            // An empty keyword consumes the action without loading. SearchTextWatcher starts a
            // full reload when the box becomes empty.
            if (WeShopAroundView.getKeyword(aroundView).equals("")) {
                result = true;
            } else {
                WeShopAroundView.setPageIndex(aroundView, 1);
                WeShopAroundView.getShops(aroundView).clear();
                new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
                result = true;
            }
        }
        // Any other action id returns false, which leaves the event to default handling.
        return result;
    }
}
