/*
 * Shows a web page inside a screen and keeps its own stack of visited pages for the back key. The
 * back key drops the page shown, then reloads the entry below it. A pending file-chooser callback
 * is answered when the screen reports a result for request 1. The view registers itself with the
 * activity so that these results reach it.
 */
package cn.zhui.client3469940.view;

import java.util.Stack;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3469940.BaseActivity;
import unnamed.ActivityResultListener;
import unnamed.DownloadPromptListener;
import unnamed.FileChooserChromeClient;
import unnamed.HistoryEntry;
import unnamed.InnerWebViewClient;

/**
 * A web page inside a screen. Back goes through its own history, which leaves out the server's
 * redirect hops; files that a page asks for come back as the screen's result 1.
 */
public class InnerWebView extends WebView implements ActivityResultListener {

	/**
	 * The page's pending file callback, answered and cleared in onActivityResult.
	 */
	public ValueCallback<Uri> mUploadMessage;
	public Activity context;
	public Handler mHandler = new Handler();
	/**
	 * Visited-page entries, with the top being the page shown now; back needs at least two.
	 */
	public Stack<HistoryEntry> historyback = new Stack<HistoryEntry>();
	public String OrgTitle = "";

	public InnerWebView(BaseActivity activity, String url) {
		super(activity);
		context = activity;
		getSettings().setJavaScriptEnabled(true);
		// Images from the network are not fetched; the page's images are blocked at load.
		getSettings().setBlockNetworkImage(true);
		setWebViewClient(new InnerWebViewClient(this));
		setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));
		setDownloadListener(new DownloadPromptListener(this));
		activity.addActivityResultListener(this);
		// The URL is loaded last, after the clients are set, so the first load already goes
		// through them.
		loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With one entry or none, the key falls through to WebView's own handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && historyback.size() > 1) {
			// The first pop drops the page shown; the second takes the entry before it, whose URL
			// is loaded.
			historyback.pop();
			loadUrl(historyback.pop().url);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && mUploadMessage != null) {
			// A cancelled pick or a result without data yields null, which tells the page that no
			// file was chosen.
			mUploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
			// Cleared so that a later result cannot answer the same callback twice.
			mUploadMessage = null;
		}
	}

}
