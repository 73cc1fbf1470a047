/*
 * Forwards page load progress to the image viewer's window progress.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3469940.ImageViewerActivity;

/**
 * 图片查看器Web Chrome客户端
 */
public final class ViewerChromeClient extends WebChromeClient {
	private ImageViewerActivity activity;

	public ViewerChromeClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onProgressChanged(WebView view, int newProgress) {
		// WebView reports 0 to 100, while Activity.setProgress takes 0 to 10000, so 45 becomes
		// 4500.
		activity.setProgress(newProgress * 100);
	}
}
