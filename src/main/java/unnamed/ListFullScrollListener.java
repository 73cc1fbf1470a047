/*
 * Loads the next page when the full list view reports a scroll to its last item, and shows the
 * footer while it loads.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.CListFullView;

public final class ListFullScrollListener implements ScrollCallback {
	
	private CListFullView listView;

	public ListFullScrollListener(CListFullView listView) {
		this.listView = listView;
	}
	
	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Needs more items than fit on screen and the last item visible. The new end position is
		// stored before the page checks, so the same position is never handled twice even when no
		// load follows.
		if (visibleItemCount < totalItemCount
				&& (firstVisibleItem + visibleItemCount) == totalItemCount
				&& firstVisibleItem != CListFullView.getLastIndex(listView)) {
			CListFullView.setLastIndex(listView, firstVisibleItem);
			// No load starts after the final page or while another load is running.
			if (CListFullView.getPage(listView) < CListFullView.getPageCount(listView)
					&& !CListFullView.isLoading(listView)) {
				CListFullView.setBusy(listView, false);
				CListFullView.startLoading(listView);
				//footer for loading
				CListFullView.getFooter(listView).setVisibility(View.VISIBLE);
				//start loading
				new Thread(CListFullView.getLoadRunnable(listView)).start();
			}
		}
	}
	
}
