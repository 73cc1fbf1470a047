/*
 * A dialog click listener that does nothing: the constructor drops the view it receives, and
 * onClick ignores the click.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

public final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    public NoopDialogClickListener(WeShopReceiverAddressAddView view) {
    }
    
    public final void onClick(DialogInterface dialog, int which) {
    }
}
