package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

/**
 * Dismisses the dialog whose button was clicked, whichever button it was; the constructor ignores
 * its argument.
 */
public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public DialogDismissListener2(WeShopOrderSubmitView view) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
