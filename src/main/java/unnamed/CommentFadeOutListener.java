/*
 * Finishes the fade-out of a removed comment: when the animation ends, the comment leaves the
 * view's shared list and the adapter is told to redraw.
 */
package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3469940.view.WeShopCommentListView;

final class CommentFadeOutListener implements Animation.AnimationListener {
    private CommentFadeOutRunnable parent;

    CommentFadeOutListener(CommentFadeOutRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The fade-out runnable also calls this directly, with no animation run, when the row is
        // off screen.
        WeShopCommentListView.getComments(parent.parent.parent.adapter.view).remove(parent.parent.parent.comment);
        WeShopCommentListView.getListAdapter(parent.parent.parent.adapter.view).notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
