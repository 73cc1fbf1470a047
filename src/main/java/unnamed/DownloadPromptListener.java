/*
 * Download listener that asks for confirmation in a dialog instead of starting a download; both
 * button listeners receive this listener, and the positive one also gets the URL.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.InnerWebView;

public final class DownloadPromptListener implements DownloadListener {
	
	public DownloadPromptListener(InnerWebView view) {}
	
	/**
	 * Built on MyApplication.currentActivity rather than the view's context, so the dialog attaches
	 * to whichever activity is current.
	 */
	public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Of the download details, only the URL reaches the dialog's listeners.
		new AlertDialog.Builder(MyApplication.currentActivity).setIcon(R.drawable.icon).setTitle(R.string.prompt)
		.setMessage(R.string.attachment_confirm_download_msg)
		.setPositiveButton(R.string.attachment_confirm_positive,new DownloadPositiveListener(this, url))
		.setNegativeButton(R.string.attachment_confirm_nigative,new DownloadNegativeListener(this)).show();
	}
}
