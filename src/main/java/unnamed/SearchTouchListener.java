/*
 * A touch listener for the shop home view. It reports each touch to both the activity and the
 * header bar. When the search field is empty, it collapses the field to content width, stops it
 * taking focus and hides the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class SearchTouchListener implements View.OnTouchListener {
    private WeShopShopHomeView view;

    public SearchTouchListener(WeShopShopHomeView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        WeShopShopHomeView.getActivity(this.view).onPageTouched();
        WeShopShopHomeView.getHeaderBar(this.view).onPageTouched();
        // Trimming makes whitespace-only text count as empty. Real text leaves the field and
        // keyboard untouched.
        if ("".equals(WeShopShopHomeView.getSearchEdit(this.view).getText().toString().trim())) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(lp);
            WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
            WeShopShopHomeView.setKeyboardVisible(this.view, false);
            ((InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEdit(this.view).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false lets the touched view handle the event as well.
        return false;
    }
}
