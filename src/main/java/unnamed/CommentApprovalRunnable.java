/*
 * Sends a comment-approval request on the background thread that the row's click listener starts,
 * then posts the outcome to the UI thread. Success and failure both get the status parsed from the
 * response. Any exception posts the error runnable instead, and each of the three dismisses the
 * progress dialog.
 */
package unnamed;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopCommentListView;

// CommentDeleteClickListener runnable
final class CommentApprovalRunnable implements Runnable {
    final CommentDeleteClickListener parent;

    CommentApprovalRunnable(CommentDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            BaseActivity activity = this.parent.adapter.activity;
            long commentId = this.parent.comment.id;
            // For comment id 42 the query begins ?commentId=42, and the common parameters are
            // appended after it.
            String url = AppConfig.getServerUrl(activity, "") + "/weshop/item/WsCommentApproval."
                    + AppConfig.pageExtension + "?commentId=" + commentId + AppConfig.getCommonParams(activity);
            HttpResult response = HttpClient.request(activity, url, 0, true, false);
            StatusResult statusResult = new StatusResult(response.getNode("StatusInfo"));
            if (statusResult.success) {
                WeShopCommentListView.getUiHandler(parent.adapter.view).post(
                        new CommentApprovalSuccessRunnable(this,statusResult));
            } else {
                WeShopCommentListView.getUiHandler(parent.adapter.view).post(
                        new CommentApprovalFailureRunnable(this,statusResult));
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopCommentListView.getUiHandler(parent.adapter.view).post(
                    new CommentApprovalErrorRunnable(this));
        }
    }
}
