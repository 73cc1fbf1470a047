/*
 * Posted to the UI thread when a comment page returns an unsuccessful status; it shows the message
 * from the page the view stored.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentListRefreshRunnable implements Runnable {
    private CommentListLoadRunnable parent;
    CommentListRefreshRunnable(CommentListLoadRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        WeShopCommentListView.showMessage(parent.view,
				WeShopCommentListView.getActivity(parent.view),
				WeShopCommentListView.getCommentPage(parent.view).status.message);
    }
}
