/*
 * Finishes a comment deletion when the row's fade-out ends, reaching the adapter through the
 * posting runnable and its delete runnable. It removes the comment from the adapter's list and
 * refreshes the list. When no comments remain, it swaps the list container for the empty view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.R;

final class FadeOutListener
  implements Animation.AnimationListener
{
  private FadeOutRunnable2 parent;

  FadeOutListener(FadeOutRunnable2 parent)
  {
    this.parent = parent;
  }

  public final void onAnimationStart(Animation animation)
  {
  }

  public final void onAnimationEnd(Animation animation)
  {
    // Removal waits for the animation so the row stays visible while it fades, and it removes by
    // object, not by position.
    this.parent.parent.clickSource.adapter.items.remove(this.parent.parent.clickSource.comment);
    WeShopDetailPageView.getCommentAdapter(this.parent.parent.clickSource.adapter.detailView).notifyDataSetChanged();
    // last comment removed: show the empty state instead of the list
    if (this.parent.parent.clickSource.adapter.items.size() <= 0)
    {
      WeShopDetailPageView.getCommentContainer(this.parent.parent.clickSource.adapter.detailView).setVisibility(View.GONE);
      WeShopDetailPageView.getEmptyView(this.parent.parent.clickSource.adapter.detailView).setVisibility(View.VISIBLE);
      WeShopDetailPageView.getEmptyTextView(this.parent.parent.clickSource.adapter.detailView).setText(R.string.comments_empty);
    }
  }

  public final void onAnimationRepeat(Animation animation)
  {
  }
}
