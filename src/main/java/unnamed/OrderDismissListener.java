/*
 * Dialog button handler for the order list view that only closes its dialog; the view passed to
 * the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopMyOrderView;

public final class OrderDismissListener implements DialogInterface.OnClickListener {

    public OrderDismissListener(final WeShopMyOrderView weShopMyOrderView) {
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
