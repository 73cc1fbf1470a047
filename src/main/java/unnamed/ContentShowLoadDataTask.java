/*
 * Runnable that feeds the view's generated HTML into its WebView with network images blocked; any
 * exception is swallowed.
 */
package unnamed;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowLoadDataTask implements Runnable {
	
	private ContentShowView view;
	
	public ContentShowLoadDataTask(ContentShowView view) {
		this.view = view;
	}
	
	public final void run() {
		try {	
            this.view.webView.getSettings().setBlockNetworkImage(true);

            ApiClient.logDebug("ZhuiDebug", "ReadyLoadData");     
            // Loads the HTML as UTF-8 text with empty base and history URLs.
            this.view.webView.loadDataWithBaseURL("", this.view.getHtml(), "text/html", "utf-8", "");
            ApiClient.logDebug("ZhuiDebug", "StartLoadData");
		}
		catch(Exception e){
		}
	}
}
