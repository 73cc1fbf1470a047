package unnamed;

import android.content.DialogInterface;

/**
 * A page's alert closed: the dialog only closes.
 */
final class JsAlertNegativeListener implements DialogInterface.OnClickListener {

	JsAlertNegativeListener(FileChooserChromeClient owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
