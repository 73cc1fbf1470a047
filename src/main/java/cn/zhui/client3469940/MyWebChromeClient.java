package cn.zhui.client3469940;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import unnamed.UploadCallback;

/**
 * Base of the app's chrome clients: passes progress and titles on to the client it wraps, and
 * hands a page's file request to openFileChooser, which subclasses answer.
 */
public class MyWebChromeClient extends WebChromeClient {

	private final WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		client.onProgressChanged(view, progress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		client.onReceivedTitle(view, title);
	}

	@Override
	public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
		openFileChooser(new UploadCallback(callback));
		return true;
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		uploadMsg.onReceiveValue(null);
	}

}
