/*
 * Runs a keyword search when the search field's IME search action fires. It marks the view as
 * reloading, hides the keyboard, resets the category, loads items for the typed keyword, then
 * collapses and clears the search field.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private WeShopShopHomeView view;

    public SearchEditorActionListener(WeShopShopHomeView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 3: IME "search" action
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The success task clears this flag once the refreshed rows are in the existing
            // adapter.
            WeShopShopHomeView.setReloading(this.view, true);
            WeShopShopHomeView.setKeyboardVisible(this.view, false);
            ((InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEdit(this.view).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // A keyword search always covers every category, so the category id is reset to 0.
            WeShopShopHomeView.setCategoryId(this.view, 0);
            if (!WeShopShopHomeView.getSearchEdit(this.view).getText().equals(""))
                WeShopShopHomeView.setKeywords(this.view, WeShopShopHomeView.getSearchEdit(this.view).getText().toString());
            else
                WeShopShopHomeView.setKeywords(this.view, "");
            // The tag is passed empty. The keyword comes from the value stored just above, before
            // the field is cleared.
            this.view.loadItems(WeShopShopHomeView.getCategoryId(this.view), "", WeShopShopHomeView.getKeywords(this.view));
            // The field shrinks back to content width and stops taking focus. Its text is cleared
            // before the new layout is applied.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            WeShopShopHomeView.getSearchEdit(this.view).setText("");
            WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(lp);
            WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
