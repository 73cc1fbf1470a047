package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3469940.view.WeShopCommentListView;

/**
 * Fades the deleted comment's row from opaque to transparent over 500 ms.
 */
final class CommentFadeOutRunnable implements Runnable {
    final CommentApproveRunnable parent;

    CommentFadeOutRunnable(CommentApproveRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        CommentFadeOutListener listener = new CommentFadeOutListener(this);
        alphaAnimation.setAnimationListener(listener);
        // The child index is the position minus the first visible position. For example, 7 minus 5
        // gives child 2. A row scrolled off screen has no child: its comment is removed unfaded.
        View row = WeShopCommentListView.getCommentList(parent.parent.adapter.view).getChildAt(
                parent.parent.position - WeShopCommentListView.getCommentList(parent.parent.adapter.view).getFirstVisiblePosition());
        if (row == null) {
            listener.onAnimationEnd(alphaAnimation);
        } else {
            row.startAnimation(alphaAnimation);
        }
    }
}
