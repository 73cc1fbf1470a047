/*
 * Posted to the UI thread when the server reports the approval as unsuccessful: it dismisses the
 * progress dialog, then toasts the server's status message.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentApprovalFailureRunnable implements Runnable {
        private CommentApprovalRunnable parent;
        private StatusResult statusResult;
        CommentApprovalFailureRunnable(CommentApprovalRunnable parent, StatusResult result) {
            this.parent = parent;
        	this.statusResult = result;
        }

        @Override
        public final void run() {
            WeShopCommentListView.getProgressDialog(parent.parent.adapter.view).dismiss();
            // The message comes from the StatusResult parsed from the StatusInfo node of the
            // response.
            Toast.makeText(parent.parent.adapter.view.getContext(),
                    statusResult.message, Toast.LENGTH_SHORT).show();
        }
    }
