/*
 * A dialog button listener that only dismisses the dialog it belongs to. The view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopShopHomeView;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(WeShopShopHomeView view) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
