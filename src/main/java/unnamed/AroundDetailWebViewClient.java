/*
 * Routes links, page completion and errors for the shop-detail WebView. Each URL is first passed
 * to ApiClient.handleLink. A URL with a fixed redirect prefix is also offered to one installed
 * app, web links load in the WebView, and action-group links are dispatched again as action items.
 * Load errors reach the user as a toast posted to the view's UI handler, and an SSL error stops
 * the load.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3469940.view.WeShopAroundDetailView;

import java.util.List;

public final class AroundDetailWebViewClient extends WebViewClient {
final WeShopAroundDetailView aroundDetailView;

public AroundDetailWebViewClient(WeShopAroundDetailView aroundDetailView)
{
	this.aroundDetailView = aroundDetailView;
}

public final boolean shouldOverrideUrlLoading(WebView view, String url)
{
	boolean result = true;

	// handleLink runs for every URL, including the redirect URLs handled just below.
	ModuleLinkResult moduleLinkResult = ApiClient.handleLink(WeShopAroundDetailView.getActivity(aroundDetailView), url);
	if (url.startsWith("http://redirect.simba.taobao.com"))
	{
		// 调用淘宝客户端打开
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		PackageManager packageManager = WeShopAroundDetailView.getActivity(aroundDetailView).getPackageManager();

		List<ResolveInfo> resolved = packageManager.queryIntentActivities(intent, 0);

		// Only the first resolved activity whose package matches the fixed name is launched, with
		// the intent pinned to that package. If nothing matches, nothing is launched.
		for (int i = 0; i < resolved.size(); ++i)
		{
			ActivityInfo activityInfo = resolved.get(i).activityInfo;

			if (!(activityInfo.packageName.equals("com.taobao.taobao")))
				continue;

			intent.setPackage(activityInfo.packageName);

			WeShopAroundDetailView.getActivity(aroundDetailView).startActivity(intent);
			break;
		}
		// Returning false lets the WebView go on loading the redirect URL whether or not an app
		// was started.
		return false;
	}
	if (moduleLinkResult.isWebLink)
	{
		super.shouldOverrideUrlLoading(view, url);
		result = false;
	}
	else if (moduleLinkResult.type == ModuleLinkType.ACTIONGROUP) {
		// A numeric action-group target id is re-dispatched as a link, for example id "15"
		// becomes "actionitems:15"; any other id leaves the link unhandled.
		try {
			int groupId = Integer.parseInt(moduleLinkResult.value);
			ApiClient.handleLink(WeShopAroundDetailView.getActivity(aroundDetailView), "actionitems:" + groupId);
		} catch (NumberFormatException e) {
		}
	}
	// Any link that is neither a web link nor the redirect case returns true, so the WebView does
	// not load it itself.
	return result;
}

public final void onPageFinished(WebView view, String url)
{
	// Network images are unblocked once the page is done, and the cookies set while loading are
	// synced to storage.
	view.getSettings().setBlockNetworkImage(false);
	CookieSyncManager.getInstance().sync();

	super.onPageFinished(view, url);
}

@TargetApi(8)
public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
{
	// Cancelling means a page with a certificate error is never shown.
	handler.cancel();
}

public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
{
	// The toast is posted through the UI handler and carries the WebView's error description.
	WeShopAroundDetailView.getUiHandler(aroundDetailView).post(new ErrorToastRunnable(this, description));
}
}
