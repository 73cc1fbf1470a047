package unnamed;

import android.content.DialogInterface;

/**
 * A module page's download declined: the dialog only closes.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {

	DownloadCancelListener(ModulePageDownloadListener owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
