/*
 * Intercepts downloads started from the module page's WebView and first asks the user, on the
 * current activity, whether to download. Only the URL is passed on, to DownloadPositiveListener;
 * the user agent, content disposition, MIME type and length are not used.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageDownloadListener implements DownloadListener {
    public ModulePageDownloadListener(ModulePageView view) {
    
    }
    
	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		new AlertDialog.Builder(MyApplication.currentActivity).setIcon(R.drawable.ic_launcher).setTitle(R.string.app_name).setMessage(R.string.download_question)
		.setPositiveButton(R.string.yes, new DownloadPositiveListener(this, url))
		.setNegativeButton(R.string.no, new DownloadCancelListener(this))
		.show();
	}
}
