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
            // The dialog shows only when the thread starts; it is dismissed by the success, failure
            // or error runnable the thread posts.
            if (NetworkChecker2.isNetworkAvailable(this.adapter.activity)) {
                WeShopCommentListView.getProgressDialog(adapter.view).show();
                new Thread(new CommentApprovalRunnable(this)).start();
            }
        }
    }
