package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class UserProfileClickListener
  implements View.OnClickListener
{
  private DetailCommentAdapter adapter;
  private CommentInfo item;

  UserProfileClickListener(DetailCommentAdapter paramDetailCommentAdapter, CommentInfo paramCommentInfo)
  {
    this.adapter = paramDetailCommentAdapter;
    this.item = paramCommentInfo;
  }

  public final void onClick(View paramView)
  {
    // Only a positive userId opens the profile, passed as the hpUid parameter. A zero or negative
    // id makes the avatar click do nothing.
    if (this.item.homepageUid > 0L)
    {
      ActionItem localActionItem = new ActionItem();
      localActionItem.actionType = 200009;
      localActionItem.actionParam = ("&hpUid=" + this.item.homepageUid);
      ActionHelper.handleAction(WeShopDetailPageView.getActivity(this.adapter.detailView), localActionItem, null);
    }
  }
}
