/*
 * A timer task that toggles the soft keyboard through the activity's input method service, so the
 * keyboard can be raised after a delay instead of at once.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3469940.view.WeShopShopHomeView;

import java.util.TimerTask;

public final class ShowKeyboardTask extends TimerTask {
    private WeShopShopHomeView view;

    public ShowKeyboardTask(WeShopShopHomeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
