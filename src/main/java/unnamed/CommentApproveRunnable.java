/*
 * Calls the API's deleteComment for the comment held by its CommentLikeClickListener parent, then
 * posts to the UI thread. An unsuccessful status posts a runnable that shows the server message; a
 * successful one posts the fade-out that removes the row.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

// CommentLikeClickListener runnable
final class CommentApproveRunnable implements Runnable {
    final CommentLikeClickListener parent;

    CommentApproveRunnable(CommentLikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            StatusResult statusResult = ApiClient.deleteComment(this.parent.adapter.activity,
                    this.parent.comment.id);

            if (!statusResult.success) {
                WeShopCommentListView.getUiHandler(parent.adapter.view).post(
                        new CommentApproveUpdateRunnable(this,statusResult));
            } else {
                WeShopCommentListView.getUiHandler(parent.adapter.view).post(
                        new CommentFadeOutRunnable(this));
            }
        } catch (Exception e) {
            // Exceptions are only printed, and nothing is posted to the UI.
            e.printStackTrace();
        }
    }
}
