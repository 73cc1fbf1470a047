package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.HtmlModeActivity;

/**
 * Drags the touched view vertically with the toolbar; on UP with moved still false it collapses to
 * the small view.
 */
final class ToolbarTouchListener implements View.OnTouchListener {
	private HtmlModeHost owner;

	ToolbarTouchListener(HtmlModeHost owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setTouchY(owner.container.activity, (int) event.getRawY());
			HtmlModeActivity.setMoved(owner.container.activity, false);
			HtmlModeActivity.setDragging(owner.container.activity, true);
			break;
		case MotionEvent.ACTION_UP:
			if (!HtmlModeActivity.isMoved(owner.container.activity)) {
				// Only collapses when the collapsed view is not already shown, so repeated taps
				// change nothing.
				if (HtmlModeActivity.getCollapsedView(owner.container.activity).getVisibility() != View.VISIBLE) {
					HtmlModeActivity.getCollapsedView(owner.container.activity).setVisibility(View.VISIBLE);
					HtmlModeActivity.getToolbar(owner.container.activity).setVisibility(View.GONE);
					HtmlModeActivity.getToolbarBackground(owner.container.activity)
							.setVisibility(View.GONE);
				}
			}
			// Dragging is cleared on every UP, tap or drag.
			HtmlModeActivity.setDragging(owner.container.activity, false);
			break;
		case MotionEvent.ACTION_MOVE:
			int vertical = (int) event.getRawY() - HtmlModeActivity.getTouchY(owner.container.activity);
			int left = HtmlModeActivity.getToolbar(owner.container.activity).getLeft(), left2 = v
					.getLeft();
			int top = v.getTop() + vertical, right = HtmlModeActivity.getToolbar(owner.container.activity)
					.getRight(), right2 = v.getRight(), bottom = v.getBottom() + vertical;
			if (HtmlModeActivity.isDragEnabled(owner.container.activity)) {
				// Same 5 px threshold and 0 to max-bottom clamp as the content drag; the height is
				// preserved.
				if (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom - v.getBottom()) > 5) {
					if (top < 0) {
						top = 0;
						bottom = top + v.getHeight();
					}
					if (bottom > HtmlModeActivity.getMaxBottom(owner.container.activity)) {
						bottom = HtmlModeActivity.getMaxBottom(owner.container.activity);
						top = bottom - v.getHeight();
					}
					v.layout(left2, top, right2, bottom);
					HtmlModeActivity.getToolbar(owner.container.activity).layout(left, top, right, bottom);
					// Reset the reference Y so each MOVE applies only the delta since the last
					// one.
					HtmlModeActivity.setTouchY(owner.container.activity, (int) event.getRawY());
				}
			}
			break;
		}
		// Always false, so the view still gets its own touch handling.
		return false;
	}
}
