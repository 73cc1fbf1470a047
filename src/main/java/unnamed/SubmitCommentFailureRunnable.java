/*
 * Shows the server's refusal message for a comment post through the comment view's showMessage,
 * using the result returned by ApiClient.postComment.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class SubmitCommentFailureRunnable implements Runnable {
    
    private SubmitCommentTask submitTask;
    private ShopDetailItem result;
    
    SubmitCommentFailureRunnable(SubmitCommentTask submitTask, ShopDetailItem result) {
        this.submitTask = submitTask;
        this.result = result;
    }
    
    public final void run() {
        WeShopCommentListView.showMessage(submitTask.commentList, WeShopCommentListView.getActivity(submitTask.commentList), result.status.message);
    }
    
}
