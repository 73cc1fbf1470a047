package unnamed;

import android.content.DialogInterface;

/**
 * A page's download declined: the dialog only closes.
 */
final class DownloadNegativeListener implements DialogInterface.OnClickListener {

	DownloadNegativeListener(DownloadPromptListener owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
