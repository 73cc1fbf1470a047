/*
 * Runs on a worker thread: marks the grid as loading, fetches its current page 18 items at a time
 * and hands a successful page to showPage. A failed status or an exception goes back through the
 * view's handler as a GridPageRunnable with a null list, which clears loading and shows the
 * message.
 */
package unnamed;


import cn.zhui.client3469940.view.CListGridImgTxtView;

/**
 * Loads the grid's current page on a worker thread; a failure is shown as a toast.
 */
public final class GridLoadRunnable implements Runnable {

	private final CListGridImgTxtView view;

	public GridLoadRunnable(CListGridImgTxtView view) {
		this.view = view;
	}

	public void run() {
		CListGridImgTxtView.setLoading(view, true);
		String message;
		try {
			ListPage page = ApiClient.getListPage(CListGridImgTxtView.getActivity(view),
					CListGridImgTxtView.getModule(view).data, CListGridImgTxtView.getPage(view), 18);
			if (page.status.success) {
				// A reply without page info counts as a single page.
				CListGridImgTxtView.showPage(view, page.list, page.pageInfo == null ? 1 : page.pageInfo.pageCount);
				return;
			}
			message = page.status.message;
		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null" rather than a
			// null toast text.
			message = String.valueOf(e.getMessage());
		}
		CListGridImgTxtView.getHandler(view).post(new GridPageRunnable(view, null, 0, message));
	}

}
