package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class FadeOutListener
  implements Animation.AnimationListener
{
  private FadeOutRunnable2 parent;

  FadeOutListener(FadeOutRunnable2 paramFadeOutRunnable2)
  {
    this.parent = paramFadeOutRunnable2;
  }

  public final void onAnimationStart(Animation paramAnimation)
  {
  }

  /**
   * The entry is removed only when the 500 ms fade ends, so the row stays in place while it fades.
   * The adapter is notified right after the removal.
   */
  public final void onAnimationEnd(Animation paramAnimation)
  {
    // Removal is by object rather than by the stored position.
    this.parent.parent.clickSource.adapter.items.remove(this.parent.parent.clickSource.comment);
    WeShopDetailPageView.getCommentAdapter(this.parent.parent.clickSource.adapter.detailView).notifyDataSetChanged();
    // last comment removed: show the empty state instead of the list
    if (this.parent.parent.clickSource.adapter.items.size() <= 0)
    {
      WeShopDetailPageView.getCommentContainer(this.parent.parent.clickSource.adapter.detailView).setVisibility(8);
      WeShopDetailPageView.getEmptyView(this.parent.parent.clickSource.adapter.detailView).setVisibility(0);
      WeShopDetailPageView.getEmptyTextView(this.parent.parent.clickSource.adapter.detailView).setText(2131165561);
    }
  }

  public final void onAnimationRepeat(Animation paramAnimation)
  {
  }
}
