/*
 * Fetches one page of 20 comments for the view's current page number and stores it on the view.
 * Action type 222 requests shop comments and any other type requests item comments, both keyed by
 * the action parameter. On success it copies the server's page index and count, marks the last
 * page and calls refreshList. An unsuccessful status posts a message runnable, and an exception
 * clears the loading flag and posts the error runnable.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

public final class CommentListLoadRunnable implements Runnable {
    final WeShopCommentListView view;

	public CommentListLoadRunnable(final WeShopCommentListView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		WeShopCommentListView.setLoading(view, true);
		try {
			if (WeShopCommentListView.getActionItem(view).actionType == 222) {
				WeShopCommentListView.setCommentPage(view, ApiClient.getShopComments(WeShopCommentListView.getActivity(view),
						WeShopCommentListView.getActionItem(view).actionParam,
						WeShopCommentListView.getPage(view), 20));// 评论列表
			} else {
				WeShopCommentListView.setCommentPage(view, ApiClient.getItemComments(WeShopCommentListView.getActivity(view),
						WeShopCommentListView.getActionItem(view).actionParam,
						WeShopCommentListView.getPage(view), 20));// 评论列表
			}
			
			if (WeShopCommentListView.getCommentPage(view).status.success) {	
				WeShopCommentListView.setPage(view, WeShopCommentListView.getCommentPage(view).pageInfo.pageIndex);// 列表信息
				WeShopCommentListView.setPageCount(view, WeShopCommentListView.getCommentPage(view).pageInfo.pageCount);
				// With page 3 of 3 the list is marked last; with page 2 of 3 it is not.
				if (WeShopCommentListView.getPage(view) == WeShopCommentListView.getPageCount(view)) {
					WeShopCommentListView.getCommentList(view).isLastPage = true;
				} else {
					WeShopCommentListView.getCommentList(view).isLastPage = false;
				}

				WeShopCommentListView.refreshList(view);

			} else {
				WeShopCommentListView.getUiHandler(view).post(
						new CommentListRefreshRunnable(this));
			}

		} catch (final Exception e) {
            WeShopCommentListView.setLoading(view, false);
            WeShopCommentListView.getUiHandler(view).post(
					new CommentListErrorRunnable(this, e));
		}

	}
}
