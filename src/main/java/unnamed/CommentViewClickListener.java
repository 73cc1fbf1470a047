package unnamed;

import android.view.View;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCommentListView;

/**
 * The comment list's controls: send posts the comment, the show-type icon switches between all
 * comments and one's own.
 */
public final class CommentViewClickListener implements View.OnClickListener {

	private final WeShopCommentListView view;

	public CommentViewClickListener(WeShopCommentListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.comment_send) {
			new Thread(new SubmitCommentTask(view)).start();
		} else {
			WeShopCommentListView.getProgressDialog(view).show();
			new Thread(new LoadCommentsTask(view)).start();
		}
	}

}
