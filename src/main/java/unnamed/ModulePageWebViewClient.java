/*
 * Controls navigation inside the module page's WebView. Mail, map and phone links go to outside
 * apps, and other links go through ApiClient.handleLink; only links it reports as web links load
 * in the WebView. When a page finishes, images are enabled, the WebView is shown, the page's
 * loading flag is cleared and cookies are synced.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageWebViewClient extends WebViewClient {
    /**
     * This is the page view. The callbacks' WebView parameter shadows this name, so methods reach
     * the page view as this.view.
     */
    private ModulePageView view;
    
	public ModulePageWebViewClient(ModulePageView view) {
	    this.view = view;
	}
	
    @Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ApiClient.logDebug("AppDebug", "onPageStarted:" + url);
    }
    
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load, so such a page is never shown.
        handler.cancel();
    }

    @Override
	public final void onPageFinished(WebView view, String url) {
		ApiClient.logDebug("AppDebug", "onPageFinished");
		super.onPageFinished(view, url);
		// Images are switched on only after the page has finished, whatever was set before the
		// load.
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		view.setVisibility(View.VISIBLE);
		ModulePageView.setLoading(this.view, false);
		// Cookies set by the page are flushed to persistent storage.
		CookieSyncManager.getInstance().sync();
	}
    
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    	// Returning true means the app took the URL and the WebView stays on its current page. For
    	// example, "tel:123" opens an outside app and returns true.
    	boolean handled = true;
    	
        if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ModulePageView.getActivity(this.view).startActivity(intent);
        } else {
        	// Only a result marked as a web link returns false, so the WebView loads that URL
        	// itself. Every other result type keeps true.
        	ModuleLinkResult result = ApiClient.handleLink(ModulePageView.getActivity(this.view), url);
        	if (result.isWebLink) {
        		super.shouldOverrideUrlLoading(view, url);
        		handled = false;
        	} else if (result.type == ModuleLinkType.ACTIONGROUP) {
        		// Only an integer value is re-dispatched, as e.g. "actionitems:12"; any other value
        		// leaves the link unhandled.
        		try {
        			int groupId = Integer.parseInt(result.value);
        			ApiClient.handleLink(ModulePageView.getActivity(this.view), "actionitems:" + groupId);
        		} catch (NumberFormatException e) {
        		}
        	}
    	}

        return handled;
    }
}
