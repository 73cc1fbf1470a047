/*
 * Starts the delete of one comment from a click, keeping the adapter, the comment and its row
 * position for the worker.
 */
package unnamed;

import android.view.View;

/**
 * Deletes one's own comment from the detail page's preview.
 */
final class DeleteClickListener implements View.OnClickListener {

	final DetailCommentAdapter adapter;
	final CommentInfo comment;
	final int position;

	DeleteClickListener(DetailCommentAdapter adapter, CommentInfo comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Passes itself to DeleteItemRunnable, which runs on a new thread.
		new Thread(new DeleteItemRunnable(this)).start();
	}

}
