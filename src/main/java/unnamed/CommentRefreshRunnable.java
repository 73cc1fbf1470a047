/*
 * Wraps WeShopCommentListView.loadComments in a Runnable, so the caller chooses the thread or
 * handler that loads the comment list.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

public final class CommentRefreshRunnable implements Runnable {
    private WeShopCommentListView commentList;
    
    public CommentRefreshRunnable(WeShopCommentListView commentList) {
        this.commentList = commentList;
    }
    
    public final void run() {
        WeShopCommentListView.loadComments(this.commentList);
    }
}
