package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web app's page client: web links load in the page, the app's own links are handled by the
 * app; a loaded page shows its pictures and is remembered.
 */
final class HtmlWebViewClient extends WebViewClient {

	private final PageLoadRunnable pageLoader;

	HtmlWebViewClient(PageLoadRunnable pageLoader) {
		this.pageLoader = pageLoader;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return !ApiClient.handleLink(pageLoader.holder.activity, url).isWebLink;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false);
		pageLoader.holder.activity.lastUrl = url;
	}

}
