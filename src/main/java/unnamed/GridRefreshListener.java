/*
 * When content is shown, pushes the grid view's current item list into its adapter so the grid
 * redraws with those items.
 */
package unnamed;

import cn.zhui.client3469940.view.CListGridImgTxtView;

public final class GridRefreshListener implements ContentShowCallback {
	
	private CListGridImgTxtView listView;
	
	public GridRefreshListener(CListGridImgTxtView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onContentShow() {
		CListGridImgTxtView.getAdapter(listView).setItems(CListGridImgTxtView.getItems(listView));
	}
	
}
