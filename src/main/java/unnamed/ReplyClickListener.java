package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class ReplyClickListener
  implements View.OnClickListener
{
  private DetailCommentAdapter adapter;
  private CommentInfo item;
  private int position;

  ReplyClickListener(DetailCommentAdapter paramDetailCommentAdapter, CommentInfo paramCommentInfo, int paramInt)
  {
    this.adapter = paramDetailCommentAdapter;
    this.item = paramCommentInfo;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).setBackgroundResource(2130837580);
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).requestFocus();
    // The prefix is "@", the name, then ":", two characters longer than the name. For example,
    // "amy" gives "@amy:", and the selection index is 5.
    WeShopDetailPageView.setReplyText(this.adapter.detailView, "@" + this.item.nickname + ":");
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).setText(WeShopDetailPageView.getReplyText(this.adapter.detailView));
    // cursor after the "@name:" prefix
    WeShopDetailPageView.getCommentEditText(this.adapter.detailView).setSelection(this.item.nickname.length() + 2);
    ((InputMethodManager)WeShopDetailPageView.getCommentEditText(this.adapter.detailView).getContext().getSystemService("input_method")).showSoftInput(WeShopDetailPageView.getCommentEditText(this.adapter.detailView), 0);
    // The key and id come from items at the captured position, while the prefix uses the captured
    // item. The two agree only if the list is unchanged since the bind.
    WeShopDetailPageView.setReplyCommentKey(this.adapter.detailView, ((CommentInfo)this.adapter.items.get(this.position)).userId);
    WeShopDetailPageView.setReplyCommentId(this.adapter.detailView, ((CommentInfo)this.adapter.items.get(this.position)).id);
  }
}
