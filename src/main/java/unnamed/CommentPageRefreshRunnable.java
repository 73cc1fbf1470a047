package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

/**
 * 评论列表，刷新评论数据
 */
public final class CommentPageRefreshRunnable implements Runnable {
    /**
     * Always reloads page 1 of the shop comments, 20 per page.
     */
    private WeShopCommentListView view;

    public CommentPageRefreshRunnable(WeShopCommentListView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {

        try {
			CommentPage result = ApiClient.getShopComments(WeShopCommentListView.getActivity(view),
					WeShopCommentListView.getActionItem(view).actionParam, 1, 20);// 评论列表

			if (result.status.success) {
                // The shown comments are cleared only on this success path, on the UI thread that
                // reads them, before the page is added. An exception leaves them untouched.
                WeShopCommentListView.getUiHandler(view).post(new Runnable() {
                    public void run() {
                        WeShopCommentListView.getComments(view).clear();
                    }
                });

				WeShopCommentListView.setCommentPage(view, result);// 列表信息
				WeShopCommentListView.setPage(view, 1);
				WeShopCommentListView.refreshList(view);
            }
        } catch (final Exception e) {

            e.printStackTrace();
        }

    }
}
