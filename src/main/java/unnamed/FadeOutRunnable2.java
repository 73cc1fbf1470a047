/*
 * Runs on the main thread after a successful delete and fades the deleted comment's row to
 * transparent over 500 ms, leaving the end of the animation to FadeOutListener.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class FadeOutRunnable2
  implements Runnable
{
  final DeleteItemRunnable parent;

  FadeOutRunnable2(DeleteItemRunnable parent)
  {
    this.parent = parent;
  }

  public final void run()
  {
    AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
    fadeOut.setDuration(500L);
    fadeOut.setAnimationListener(new FadeOutListener(this));
    // ListView children are only the visible rows, so the adapter position is shifted by the first
    // visible position. For example, position 7 with first visible 5 animates child 2.
    WeShopDetailPageView.getCommentListView(this.parent.clickSource.adapter.detailView).getChildAt(this.parent.clickSource.position - WeShopDetailPageView.getCommentListView(this.parent.clickSource.adapter.detailView).getFirstVisiblePosition()).startAnimation(fadeOut);
  }
}
