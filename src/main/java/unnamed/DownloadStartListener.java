/*
 * Handles a download request from the web view by asking yes or no over the page loader's
 * activity; only Yes hands the URL on, to DownloadPositiveListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3469940.R;

/**
 * A download from the web app's page: asks first.
 */
final class DownloadStartListener implements DownloadListener {

	private final PageLoadRunnable pageLoader;

	DownloadStartListener(PageLoadRunnable pageLoader) {
		this.pageLoader = pageLoader;
	}

	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
		// User agent, content disposition, MIME type and length are ignored; the null negative
		// listener makes No just close the dialog.
		new AlertDialog.Builder(pageLoader.holder.activity).setTitle(R.string.prompt)
				.setMessage(R.string.download_question).setPositiveButton(R.string.yes, new DownloadPositiveListener(this, url))
				.setNegativeButton(R.string.no, null).show();
	}

}
