package unnamed;

import android.content.DialogInterface;
import android.webkit.DownloadListener;

/**
 * A module page's download declined: the dialog only closes.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {

	DownloadCancelListener(DownloadListener owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
