/*
 * Web client for the image viewer. When a load fails, it shows a long toast with the load-failed
 * message followed by the error description from the callback. onPageFinished only passes the call
 * on to the base WebViewClient and adds nothing of its own.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.zhui.client3469940.ImageViewerActivity;
import cn.zhui.client3469940.R;

/**
 * 图片查看器Web客户端
 */
public final class ViewerWebClient extends WebViewClient {
	private ImageViewerActivity activity;

	public ViewerWebClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Toast.makeText(activity,
				activity.getString(R.string.url_loading_failed) + ": "
						+ description, Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
