package unnamed;

import android.view.View;

/**
 * The delete control of one's own comment: deletes it on a worker thread.
 */
final class CommentLikeClickListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final CommentInfo comment;
	final int position;

	CommentLikeClickListener(CommentListAdapter adapter, CommentInfo comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		new Thread(new CommentApproveRunnable(this)).start();
	}

}
