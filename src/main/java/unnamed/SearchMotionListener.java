/*
 * A touch callback for the shop home view. It reports each touch to the hosting activity. When the
 * search field is empty, it collapses the field to content width, stops it taking focus and hides
 * the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class SearchMotionListener implements ShopTouchCallback {
    private WeShopShopHomeView view;

    public SearchMotionListener(WeShopShopHomeView view) {
        this.view = view;
    }

    @Override
    public final void onTouch(MotionEvent event) {
        WeShopShopHomeView.getActivity(this.view).onPageTouched();
        // The text is trimmed, so a field of only spaces counts as empty. Any real text keeps the
        // field expanded and leaves the keyboard as it is.
        if ("".equals(WeShopShopHomeView.getSearchEdit(this.view).getText().toString().trim())) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchEdit(this.view).getLayoutParams();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(lp);
            WeShopShopHomeView.getSearchEdit(this.view).setFocusable(false);
            WeShopShopHomeView.setKeyboardVisible(this.view, false);
            ((InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEdit(this.view).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
