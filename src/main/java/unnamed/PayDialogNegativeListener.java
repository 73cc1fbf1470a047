/*
 * Closes the install prompt and does nothing else; the task passed in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Leaves the plugin uninstalled.
 */
final class PayDialogNegativeListener implements DialogInterface.OnClickListener {

	PayDialogNegativeListener(PayTask task) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
