/*
 * Runs on a background thread to fetch one page of the full list view from its API path and store
 * the result on the view. An unsuccessful status is posted to the view's handler for display. A
 * successful one goes to finishLoad.
 */
package unnamed;

import cn.zhui.client3469940.view.CListFullView;

public final class ListFullLoadRunnable implements Runnable {
	
	final CListFullView listView;

	public ListFullLoadRunnable(CListFullView view) {
		listView = view;
	}

	@Override
	public final void run() {
		CListFullView.setLoading(listView, true);
		try {
			CListFullView.setResult(listView, ApiClient.fetchList(CListFullView.getContext(listView),
					CListFullView.getApiPath(listView), "", CListFullView.getPage(listView), 0,
					CListFullView.getPageSize(listView)));
			CListFullView.setBusy(listView, false);
			// The failed status and its message are shown through ListFullPostRunnable on the
			// handler's thread, not on this background thread.
			if (!CListFullView.getResult(listView).status.success) {
				CListFullView.getHandler(listView).post(new ListFullPostRunnable(this,
						CListFullView.getResult(listView).status, CListFullView.getResult(listView).status.message));
			} else {
				CListFullView.finishLoad(listView);
			}
		} catch (Exception e) {
			// Exceptions clear the loading flag before posting, so a later scroll or retry can
			// start a new load.
			CListFullView.setLoading(listView, false);
			CListFullView.getHandler(listView).post(new ExceptionRunnable(this, e));
		}
	}
	
}
