/*
 * Reload callback that tells the full list view to reload its page when a retry is requested.
 */
package unnamed;

import cn.zhui.client3469940.view.CListFullView;

public final class ListFullLoadListener implements ReloadCallback {
	
	private CListFullView listView;
	
	public ListFullLoadListener(CListFullView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onReload() {
		CListFullView.reloadPage(listView);
	}
	
}
