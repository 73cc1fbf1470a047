/*
 * Content-show callback that makes the full list view refresh its list when content becomes
 * visible.
 */
package unnamed;

import cn.zhui.client3469940.view.CListFullView;

public final class ListFullRefreshListener implements ContentShowCallback {
	
	private CListFullView listView;
	
	public ListFullRefreshListener(CListFullView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onContentShow() {
		CListFullView.refreshList(listView);
	}
	
}
