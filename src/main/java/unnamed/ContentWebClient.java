package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3469940.view.ContentShowView;

/**
 * The content page's client: the next-page link loads the next page after this one, web links
 * open in the view for reading, the app's links are handled by the app.
 */
public final class ContentWebClient extends WebViewClient {

	private final ContentShowView view;

	public ContentWebClient(ContentShowView view) {
		this.view = view;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		if (url.equals("zhui:nextpage")) {
			view.CurrentPage++;
			view.load();
		} else if (ApiClient.handleLink(view.context, url).isWebLink) {
			view.open(url);
		}
		return true;
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		webView.getSettings().setBlockNetworkImage(false);
	}

}
