package unnamed;

import android.content.DialogInterface;

/**
 * No to leaving the web app: the dialog only closes.
 */
final class ExitCancelListener implements DialogInterface.OnClickListener {

	ExitCancelListener(HtmlModeTouchListener owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
