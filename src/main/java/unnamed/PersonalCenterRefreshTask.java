package unnamed;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

/**
 * Calls the view's refresh method; it holds no state besides the view.
 */
public final class PersonalCenterRefreshTask implements Runnable {
    private WeShopPersonalCenterView view;

    public PersonalCenterRefreshTask(WeShopPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.refresh(this.view);
    }
}
