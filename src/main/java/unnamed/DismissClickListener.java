/*
 * Dialog button handler that just closes the dialog it is attached to and takes no other action.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.WeShopPayActivity;

public final class DismissClickListener implements
		DialogInterface.OnClickListener {

	public DismissClickListener(WeShopPayActivity activity) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
