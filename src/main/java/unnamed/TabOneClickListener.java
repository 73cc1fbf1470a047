/*
 * Keeps the detail page it was given and calls its setTab with the fixed value 1 on any click; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Listener that switches the detail page to tab 1.
 * 
 */
public final class TabOneClickListener implements View.OnClickListener {
    private WeShopDetailPageView page;

    public TabOneClickListener(WeShopDetailPageView detailPageView) {
        page = detailPageView;
    }

    @Override
    public void onClick(View v) {
        page.setTab(1);
    }
}
