/*
 * Retry callback that asks the full list view to reload its current page.
 */
package unnamed;

import cn.zhui.client3469940.view.CListFullView;

public final class ListFullRetryListener implements ReloadCallback {
	
	private CListFullView listView;
	
	public ListFullRetryListener(CListFullView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onReload() {
		CListFullView.reloadPage(listView);
	}
	
}
