/*
 * Reload callback that makes the image-text grid view reload its page when a retry is requested.
 */
package unnamed;

import cn.zhui.client3469940.view.CListGridImgTxtView;

public final class GridRetryListener implements ReloadCallback {
	
	private CListGridImgTxtView listView;
	
	public GridRetryListener(CListGridImgTxtView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onReload() {
		CListGridImgTxtView.reloadPage(listView);
	}
	
}
