/*
 * Reload callback that reloads whatever page the view's WebView currently shows.
 */
package unnamed;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowReloadListener implements ReloadCallback {
	
	private ContentShowView view;
	
	public ContentShowReloadListener(ContentShowView view) {
		this.view = view;
	}
	
	@Override
	public final void onReload() {
		view.webView.reload();
	}
}
