/*
 * Posted to the UI thread when the approval request throws; it only dismisses the progress dialog
 * shown when the request started.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentApprovalErrorRunnable implements Runnable {
        private CommentApprovalRunnable parent;

        CommentApprovalErrorRunnable(CommentApprovalRunnable parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
            WeShopCommentListView.getProgressDialog(parent.parent.adapter.view).dismiss();
        }
    }
