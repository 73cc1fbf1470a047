package unnamed;

import android.webkit.WebView;

/**
 * Puts loaded HTML into a web view, on the UI thread, and tells the screen the content is shown.
 */
public final class HtmlShowRunnable implements Runnable {

	private final WebView webView;
	private final String html;
	private final ContentShowCallback shown;

	public HtmlShowRunnable(WebView webView, String html, ContentShowCallback shown) {
		this.webView = webView;
		this.html = html;
		this.shown = shown;
	}

	public void run() {
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		shown.onContentShow();
	}

}
