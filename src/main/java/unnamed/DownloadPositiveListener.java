/*
 * Hands a page's file download to the system download manager when the user agrees. The file lands
 * in the public Downloads folder and a notification stays after it completes.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import cn.zhui.client3469940.MyApplication;

/**
 * Yes to a page's download: the system's download manager fetches the file into Downloads.
 */
public final class DownloadPositiveListener implements DialogInterface.OnClickListener {

	private final String url;

	public DownloadPositiveListener(DownloadListener owner, String url) {
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		// The file name is guessed from the URL alone, with no content disposition or MIME type to
		// go on.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
		// The notification shows while the download runs and remains once it completes.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		((DownloadManager) MyApplication.instance.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}

}
