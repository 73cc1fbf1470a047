/*
 * Starts loading the next page when a grid is scrolled to its last item.
 */
package unnamed;

import android.widget.AbsListView;

import cn.zhui.client3469940.view.CListGridImgTxtView;

public final class GridScrollListener implements AbsListView.OnScrollListener {
	
	private CListGridImgTxtView listView;
	
	public GridScrollListener(CListGridImgTxtView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Acts only when the items overflow the screen and the last one is visible. For example,
		// first 10, visible 6 and total 16 passes, since 10 + 6 = 16.
		if (visibleItemCount < totalItemCount
				&& (firstVisibleItem + visibleItemCount) == totalItemCount) {
			// Three checks must pass. Comparing with the stored last index stops repeated
			// callbacks at the same end position from starting a second load. The page check stops
			// loading after the final page, and the loading check stops a load while one is
			// running.
			if (firstVisibleItem != CListGridImgTxtView.getLastIndex(listView)
					&& CListGridImgTxtView.getPage(listView) < CListGridImgTxtView.getPageCount(listView)
					&& !CListGridImgTxtView.isLoading(listView)) {
				CListGridImgTxtView.setLastIndex(listView, firstVisibleItem);
				CListGridImgTxtView.setBusy(listView, false);
				CListGridImgTxtView.startLoading(listView);
				CListGridImgTxtView.getLoadingDialog(listView).show();
				//start loading
				new Thread(CListGridImgTxtView.getLoadRunnable(listView)).start();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	
}
