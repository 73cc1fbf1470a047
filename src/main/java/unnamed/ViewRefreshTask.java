/*
 * A runnable that refreshes the shop home view when run, so the refresh can be posted or scheduled
 * for later.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class ViewRefreshTask implements Runnable {
    private WeShopShopHomeView view;

    public ViewRefreshTask(WeShopShopHomeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        WeShopShopHomeView.refresh(this.view);
    }
}
