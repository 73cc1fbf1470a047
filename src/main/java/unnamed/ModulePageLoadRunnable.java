/*
 * Shows a loaded module page in one of two modes. Either raw HTML goes into the web view, or the
 * module adapter fills the native content layout. In both modes the page layout is refreshed at
 * the end.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageLoadRunnable implements Runnable {
	private ModulePageView view;
	
    public ModulePageLoadRunnable(ModulePageView view) {
        this.view = view;
    }
    
	@Override
	public final void run() {
		// Non-empty HTML wins: the native layout is hidden, and the HTML is loaded with the server
		// URL as base so relative links resolve against it.
		if (!ModulePageView.getPageData(view).html.equals("")) {
			ModulePageView.getContentLayout(view).setVisibility(View.GONE);
			ModulePageView.getWebView(view).setVisibility(View.VISIBLE);
			ModulePageView.getWebView(view).loadDataWithBaseURL(AppConfig.getServerUrl(ModulePageView.getActivity(view), ""), ModulePageView.getPageData(view).html, "text/html", "utf-8", "");
		} else {
			ModulePageView.getWebView(view).setVisibility(View.GONE);
			ModulePageView.getContentLayout(view).setVisibility(View.VISIBLE);
			// A colour of 0 means none was given, so the layout keeps its own background.
			if (ModulePageView.getPageData(view).backgroundColor != 0) {
				ModulePageView.getContentLayout(view).setBackgroundColor(ModulePageView.getPageData(view).backgroundColor);
			}
			if (ModulePageView.getPageData(view).backgroundImage != null && !ModulePageView.getPageData(view).backgroundImage.equals("")) {
			    // The background image loads asynchronously and may arrive after the adapter has
			    // bound.
			    new ImageLoadTask(ModulePageView.getActivity(view), ModulePageView.getContentLayout(view), ModulePageView.getPageData(view).backgroundImage).execute();
			}
			ModulePageView.getModuleAdapter(view).bind(ModulePageView.getPageData(view), ModulePageView.getActivity(view));
			
			// The loading flag is cleared here only for native content. In the HTML branch,
			// ModulePageWebViewClient.onPageFinished clears it.
			ModulePageView.setLoading(view, false);
		}
		ModulePageView.refreshLayout(view);
	}
}
