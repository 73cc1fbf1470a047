/*
 * Posted to the UI thread when loading a comment page throws; it shows the exception's message
 * through the view's showMessage helper, with the view's activity.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentListErrorRunnable implements Runnable {
    private CommentListLoadRunnable parent;
    private Exception error;
    CommentListErrorRunnable(CommentListLoadRunnable parent, Exception e) {
        this.parent = parent;
        this.error = e;
    }
    @Override
    public final void run() {
        WeShopCommentListView.showMessage(parent.view,
				WeShopCommentListView.getActivity(parent.view),
				error.getMessage());
    }
}
