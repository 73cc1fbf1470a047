/*
 * Opens the commenter's homepage through an action of type 200009 when the comment has a positive
 * homepage uid and the view's action type is not 222; otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentUserClickListener implements View.OnClickListener {
        private CommentListAdapter adapter;
        private CommentInfo comment;
        CommentUserClickListener(CommentListAdapter adapter, CommentInfo comment) {
            this.adapter = adapter;
        	this.comment = comment;
        }

        @Override
        public final void onClick(final View v) {
			if (comment.homepageUid > 0L
					&& WeShopCommentListView.getActionItem(adapter.view).actionType != 222) {
				ActionItem item = new ActionItem();
				item.actionType = 200009;
				// For uid 15 the parameter is &hpUid=15.
				item.actionParam = ("&hpUid=" + comment.homepageUid);
                    ActionHelper.handleAction(this.adapter.activity, item,  null);

            }
        }
    }
