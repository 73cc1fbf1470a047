/*
 * Touch handler for the toolbar. Down records the raw Y and starts a drag. Move drags the view and
 * the toolbar layout together vertically within the screen limits. Up without a move collapses the
 * toolbar into the collapsed view. The touch Y, moved and dragging state on the activity are
 * shared with HtmlModeTouchListener. It returns false in every case, so the view's own touch
 * handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.HtmlModeActivity;

final class ToolbarTouchListener implements View.OnTouchListener {
	private PageLoadRunnable owner;

	ToolbarTouchListener(PageLoadRunnable owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setTouchY(owner.holder.activity, (int) event.getRawY());
			HtmlModeActivity.setMoved(owner.holder.activity, false);
			HtmlModeActivity.setDragging(owner.holder.activity, true);
			break;
		case MotionEvent.ACTION_UP:
			if (!HtmlModeActivity.isMoved(owner.holder.activity)) {
				// The toolbar collapses only if the collapsed view is not already showing. Showing
				// it hides the toolbar layout and the background, the reverse of what
				// TouchFocusListener does.
				if (HtmlModeActivity.getCollapsedView(owner.holder.activity).getVisibility() != View.VISIBLE) {
					HtmlModeActivity.getCollapsedView(owner.holder.activity).setVisibility(View.VISIBLE);
					HtmlModeActivity.getToolbarLayout(owner.holder.activity).setVisibility(View.GONE);
					HtmlModeActivity.getToolbarBackground(owner.holder.activity)
							.setVisibility(View.GONE);
				}
			}
			// Unlike HtmlModeTouchListener, this clears dragging on every up, whether or not the
			// view moved.
			HtmlModeActivity.setDragging(owner.holder.activity, false);
			break;
		case MotionEvent.ACTION_MOVE:
			int vertical = (int) event.getRawY() - HtmlModeActivity.getTouchY(owner.holder.activity);
			int left = HtmlModeActivity.getToolbarLayout(owner.holder.activity).getLeft(), viewLeft = v
					.getLeft();
			int top = v.getTop() + vertical, right = HtmlModeActivity.getToolbarLayout(owner.holder.activity)
					.getRight(), viewRight = v.getRight(), bottom = v.getBottom() + vertical;
			if (HtmlModeActivity.isDragEnabled(owner.holder.activity)) {
				// Moves of 5 pixels or less change nothing and keep touchY, so they add up. For
				// example, touchY 500 and raw Y 494 give vertical -6, and a top of 200 becomes
				// 194.
				if (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom - v.getBottom()) > 5) {
					if (top < 0) {
						top = 0;
						bottom = top + v.getHeight();
					}
					// Clamping holds the height: with maxBottom 1200 and height 80, the view
					// settles at 1120 to 1200.
					if (bottom > HtmlModeActivity.getMaxBottom(owner.holder.activity)) {
						bottom = HtmlModeActivity.getMaxBottom(owner.holder.activity);
						top = bottom - v.getHeight();
					}
					v.layout(viewLeft, top, viewRight, bottom);
					// The layout gets the same top and bottom but keeps its own left and right.
					HtmlModeActivity.getToolbarLayout(owner.holder.activity).layout(left, top, right, bottom);
					HtmlModeActivity.setMoved(owner.holder.activity, true);
					HtmlModeActivity.setTouchY(owner.holder.activity, (int) event.getRawY());
				}
			}
			break;
		}
		return false;
	}
}
