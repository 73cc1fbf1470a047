/*
 * Works like CommentRefreshRunnable: a Runnable whose run method calls
 * WeShopCommentListView.loadComments for the list it was built with.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

public final class CommentRefreshRunnableAlt implements Runnable {
    private WeShopCommentListView commentList;
    
    public CommentRefreshRunnableAlt(WeShopCommentListView commentList) {
        this.commentList = commentList;
    }
    
    public final void run() {
        WeShopCommentListView.loadComments(this.commentList);
    }
}
