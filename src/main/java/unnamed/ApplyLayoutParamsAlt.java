/*
 * A runnable that puts a prepared set of relative-layout parameters on the shop home view's search
 * field, so the resize can be run later.
 */
package unnamed;

import android.widget.RelativeLayout;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class ApplyLayoutParamsAlt implements Runnable {
    private WeShopShopHomeView view;
    private RelativeLayout.LayoutParams layoutParams;

    public ApplyLayoutParamsAlt(WeShopShopHomeView view, RelativeLayout.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        // The field is fetched at run time, so it applies to whatever field the view holds then.
        WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(layoutParams);
    }
}
