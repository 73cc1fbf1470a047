/*
 * A runnable that puts a prepared set of relative-layout parameters on the shop home view's search
 * field, so the resize can happen later.
 */
package unnamed;

import android.widget.RelativeLayout;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class ApplyLayoutParams implements Runnable {
    private WeShopShopHomeView view;
    private RelativeLayout.LayoutParams layoutParams;

    public ApplyLayoutParams(WeShopShopHomeView view, RelativeLayout.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        // The search field is looked up when the task runs, not when it is built.
        WeShopShopHomeView.getSearchEdit(this.view).setLayoutParams(this.layoutParams);
    }
}
