package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopCommentListView;

    // replyBox
    final class CommentDeleteClickListener implements View.OnClickListener {

        /**
         * Sends an approval for the comment through a worker thread, with a progress dialog while
         * it runs.
         */
        final CommentListAdapter adapter;
        final CommentInfo comment;
        final CommentItemHolder holder;

        CommentDeleteClickListener(CommentListAdapter adapter, CommentInfo comment, CommentItemHolder holder) {
            this.adapter = adapter;
        	this.comment = comment;
            this.holder = holder;
        }

        @Override
        public final void onClick(final View dialog) {
            // Once the thread starts, the dialog is dismissed by the success, failure or error
            // runnable it posts.
            WeShopCommentListView.getProgressDialog(adapter.view).show();

            if (NetworkChecker2.isNetworkAvailable(this.adapter.activity)) {
                new Thread(new CommentApprovalRunnable(this)).start();
            }
        }
    }
