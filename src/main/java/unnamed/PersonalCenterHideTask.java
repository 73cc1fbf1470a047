package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

/**
 * Hides the personal center's hidden layout by setting it to GONE.
 */
public final class PersonalCenterHideTask implements Runnable {
    private WeShopPersonalCenterView view;

    public PersonalCenterHideTask(WeShopPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.getHiddenLayout(this.view).setVisibility(View.GONE);
    }
}
