/*
 * Dismisses the dialog it was given when its view is clicked; the order submit view passed in is
 * not kept.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

public final class DialogCloseListener implements View.OnClickListener {
    private Dialog dialog;

    public DialogCloseListener(WeShopOrderSubmitView view, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
