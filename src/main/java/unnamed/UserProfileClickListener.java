/*
 * Opens the commenter's home page when the avatar is clicked, using action type 200009 with
 * "&hpUid=" plus the uid as the parameter. A uid of zero or less makes the click do nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class UserProfileClickListener
  implements View.OnClickListener
{
  private DetailCommentAdapter adapter;
  private CommentInfo item;

  UserProfileClickListener(DetailCommentAdapter adapter, CommentInfo item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View v)
  {
    if (this.item.homepageUid > 0L)
    {
      ActionItem action = new ActionItem();
      action.actionType = 200009;
      action.actionParam = ("&hpUid=" + this.item.homepageUid);
      ActionHelper.handleAction(WeShopDetailPageView.getActivity(this.adapter.detailView), action, null);
    }
  }
}
