/*
 * Merges the last fetched page into the view's shown comments, then clears the loading flag. A
 * refresh empties the shown list first. Pages with no comments add nothing and only notify an
 * existing adapter.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;


/**
 * 评论列表，追加评论数据
 */
public final class CommentListAppendRunnable implements Runnable {
    private WeShopCommentListView view;

    public CommentListAppendRunnable(WeShopCommentListView view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        if (WeShopCommentListView.isRefreshing(view)) {
			WeShopCommentListView.getComments(view).clear();
        }

		if (WeShopCommentListView.getCommentPage(view).comments.size() > 0) {
			for (CommentInfo item : WeShopCommentListView.getCommentPage(view).comments) {
				WeShopCommentListView.getComments(view).add(item);
            }
			// Page 2 or later only notifies the existing adapter; page 1 or below builds a new
			// adapter over the same list and attaches it, so a first load or a refresh gets a
			// fresh adapter.
			if (WeShopCommentListView.getPage(view) > 1) {
				WeShopCommentListView.getListAdapter(view).notifyDataSetChanged();
            } else {
				WeShopCommentListView.setListAdapter(view, new CommentListAdapter(view,
						WeShopCommentListView.getActivity(view), WeShopCommentListView.getActionHandler(view),
						WeShopCommentListView.getComments(view)));
				WeShopCommentListView.getCommentList(view).setAdapter(WeShopCommentListView.getListAdapter(view));
            }
        } else if (WeShopCommentListView.getListAdapter(view) != null) {
			// An empty page still tells the list, which a refresh may have emptied.
			WeShopCommentListView.getListAdapter(view).notifyDataSetChanged();
        }


        WeShopCommentListView.setLoading(view, false);
    }
}
