/*
 * Dialog button handler for the order cart view that only closes its dialog; the view passed to
 * the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class CartDismissListener implements DialogInterface.OnClickListener {
    public CartDismissListener(final WeShopOrderCartView weShopOrderCartView) {
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
