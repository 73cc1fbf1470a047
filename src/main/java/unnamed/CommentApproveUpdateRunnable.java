/*
 * Posted to the UI thread when the deleteComment call returns an unsuccessful status; it shows
 * that status's message through the list view's showMessage helper.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentApproveUpdateRunnable implements Runnable {
    private CommentApproveRunnable parent;
    private StatusResult statusResult;
    CommentApproveUpdateRunnable(CommentApproveRunnable parent, StatusResult result) {
        this.parent = parent;
        this.statusResult = result;
    }
    @Override
    public final void run() {
        WeShopCommentListView.showMessage(parent.parent.adapter.view, parent.parent.adapter.activity, statusResult.message);
    }
}
