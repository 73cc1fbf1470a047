/*
 * Starts a reply to one comment. It gives the comment box the reply background, focuses it, fills
 * it with "@nickname:" and opens the keyboard. It then records the target user id and comment id
 * on the detail page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.R;

final class ReplyClickListener
  implements View.OnClickListener
{
  private DetailCommentAdapter adapter;
  private CommentInfo item;
  private int position;

  ReplyClickListener(DetailCommentAdapter adapter, CommentInfo item, int position)
  {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  public final void onClick(View v)
  {
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).setBackgroundResource(R.drawable.comment_edit_reply_bg);
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).requestFocus();
    WeShopDetailPageView.setReplyText(this.adapter.detailView, "@" + this.item.nickname + ":");
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).setText(WeShopDetailPageView.getReplyText(this.adapter.detailView));
    // cursor after the "@name:" prefix
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).setSelection(this.item.nickname.length() + 2);
    ((InputMethodManager)WeShopDetailPageView.getCommentEditText(this.adapter.detailView).getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(WeShopDetailPageView.getCommentEditText(this.adapter.detailView), 0);
    // The target is read from the adapter's list at the stored position rather than from the held
    // comment, so the two agree only while the list is unchanged since binding.
    WeShopDetailPageView.setReplyCommentKey(this.adapter.detailView, ((CommentInfo)this.adapter.items.get(this.position)).userId);
    WeShopDetailPageView.setReplyCommentId(this.adapter.detailView, ((CommentInfo)this.adapter.items.get(this.position)).id);
  }
}
