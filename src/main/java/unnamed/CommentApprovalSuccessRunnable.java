/*
 * Applies an accepted approval on the UI thread: it dismisses the progress dialog, raises the
 * comment's score by one, shows the new score in the row and toasts the server message.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentApprovalSuccessRunnable implements Runnable {
        private CommentApprovalRunnable parent;
        private StatusResult statusResult;
        CommentApprovalSuccessRunnable(CommentApprovalRunnable parent, StatusResult result) {
            this.parent = parent;
        	this.statusResult = result;
        }

        @Override
        public final void run() {
            WeShopCommentListView.getProgressDialog(parent.parent.adapter.view).dismiss();
           // The count lives on the comment object, so a later rebind shows the same value; a
           // score of 3 becomes 4, and the row reads the label, a space and 4.
           parent.parent.comment.score++;
            parent.parent.holder.score.setText(parent.parent.adapter.activity.getResources().getString(
                            R.string.commment_score)
                            + " "
                            +parent.parent.comment.score);
            Toast.makeText(parent.parent.adapter.view.getContext(), statusResult.message, Toast.LENGTH_SHORT)
                    .show();
        }
    }
