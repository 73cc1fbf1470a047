/*
 * Dismisses the dialog whose button was clicked, whichever button it was; the constructor ignores
 * its argument.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

public final class OrderDetailDismissListener implements DialogInterface.OnClickListener {
    public OrderDetailDismissListener(WeShopOrderDetailPage page) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
