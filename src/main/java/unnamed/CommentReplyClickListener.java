/*
 * Prepares the view's comment input for a reply to one comment. It gives the box the reply
 * background, focuses it, fills it with an @nickname: prefix, puts the cursor after the prefix and
 * shows the soft keyboard. It then records the replied-to user id and comment id on the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopCommentListView;

    final class CommentReplyClickListener implements View.OnClickListener {

        private CommentListAdapter adapter;
        private CommentInfo comment;
        private int position;
        CommentReplyClickListener(CommentListAdapter adapter, CommentInfo comment, int position) {
            this.adapter =adapter;
        	this.comment = comment;
            this.position = position;// 回复哪一个位置id的评论
        }

        @Override
        public final void onClick(final View v) {
        	WeShopCommentListView.getCommentInput(adapter.view).setBackgroundResource(R.drawable.comment_edit_reply_bg);
          
			WeShopCommentListView.getCommentInput(adapter.view).requestFocus();
			WeShopCommentListView.setReplyPrefix(adapter.view,"@" + comment.nickname + ":");
			WeShopCommentListView.getCommentInput(adapter.view).setText(WeShopCommentListView.getReplyPrefix(adapter.view));
			// The prefix is the nickname plus two characters, '@' and ':', so for the nickname abc
			// the cursor lands at 5, after the colon.
			WeShopCommentListView.getCommentInput(adapter.view).setSelection(
					comment.nickname.length() + 2);
			// 显示键盘
			((InputMethodManager) WeShopCommentListView.getCommentInput(adapter.view).getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.showSoftInput(WeShopCommentListView.getCommentInput(adapter.view), 0);
			
			// Both ids are read from the adapter's list at the position captured at bind time, not
			// from the comment field.
			WeShopCommentListView.setReplyUserId(adapter.view,((CommentInfo) adapter.comments.get(position)).userId);// 回复评论人的id
			WeShopCommentListView.setReplyCommentId(adapter.view,((CommentInfo) adapter.comments.get(position)).id);// 评论的ID（回复哪一个）
       
        }
    }
