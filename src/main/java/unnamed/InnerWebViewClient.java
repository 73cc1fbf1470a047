/*
 * Web view client that routes page events back to the inner web view. Load errors and finished
 * pages are posted to its handler, and visited URLs are pushed onto its back history.
 * ApiClient.handleLink classifies each clicked link to decide whether WebView loads it. SSL errors
 * cancel the load.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3469940.view.InnerWebView;

import java.util.List;

public final class InnerWebViewClient extends WebViewClient {
	
	final InnerWebView view;
	
	public InnerWebViewClient(InnerWebView view) {
		this.view = view;
	}
	
	public final void onReceivedError(WebView webView, int errorCode, String description, String failingurl) {
		view.mHandler.post(new ReceivedErrorRunnable(this, description));
	}
	
    @TargetApi(8)
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { 
        handler.cancel();
    } 
    
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
    	// A URL is skipped only when it both contains Jump.aspx? and starts with the server URL; a
    	// Jump.aspx? link on another host is still recorded.
    	if(url.indexOf("Jump.aspx?") < 0 || !url.startsWith(AppConfig.getServerUrl(webView.getContext(), ""))){
    		view.historyback.push(new HistoryEntry(url, false, true));
    	}
    }
    
    public final void onPageFinished(WebView view, String url) {
    	// Network images are allowed again once the page has finished.
    	view.getSettings().setBlockNetworkImage(false);
    	
    	this.view.OrgTitle = view.getTitle();                    
        // A null title is stored as empty, so later readers of OrgTitle always get a string.
        if(this.view.OrgTitle == null){
        	this.view.OrgTitle = "";
        }
        
        this.view.mHandler.post(new PageFinishedRunnable(this));
        
        CookieSyncManager.getInstance().sync();
        
        super.onPageFinished(view,url);
    }
    
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
	    boolean overload = true;
	    ModuleLinkResult moduleLinkResult = ApiClient.handleLink(view.context, url);
	    
	    // This redirect host is handed only to one specific installed app. If none matches,
	    // nothing is launched, and returning false lets WebView load the link.
	    if(url.startsWith("http://redirect.simba.taobao.com")){	
	    	Uri uri = Uri.parse(url);
	        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	        
	        List<ResolveInfo> list = view.context.getPackageManager().queryIntentActivities(intent, 0); 
	        for (ResolveInfo info : list) {
	        	if (info.activityInfo.packageName.equals("com.taobao.taobao")) {
		            intent.setPackage(info.activityInfo.packageName);
		            view.context.startActivity(intent);
		            break;
	        	}
	        }
	        return false;
	    }
	    
	    // Web links return false so WebView loads them; every other link returns true, so WebView
	    // does not load it.
	    if(moduleLinkResult.isWebLink){
		    super.shouldOverrideUrlLoading(webView, url);
		    overload = false;
	    }else {
	    	if(moduleLinkResult.type == ModuleLinkType.ACTIONGROUP){	    		
	    		// Only an integer value opens its group; for example, "3" leads to parsing
	    		// "actionitems:3". Any other value leaves the link unhandled.
	    		try {
	    			int groupId = Integer.parseInt(moduleLinkResult.value);
	    			ApiClient.handleLink(view.context, "actionitems:" + groupId);
	    		} catch (NumberFormatException e) {
	    		}
	    	}
	    }
	    
	    return overload;
	}
}
