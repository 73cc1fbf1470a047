/*
 * Touch handler for a draggable view in HTML mode that also works as a back button. Down records
 * the raw Y and resets the moved flag. Move drags the view and the toolbar background together
 * vertically within the screen limits. Up with no drag goes back in the web view, or asks whether
 * to exit when there is no history. The touch Y, moved and dragging state live on the activity and
 * are shared with ToolbarTouchListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.HtmlModeActivity;
import cn.zhui.client3469940.R;

final class HtmlModeTouchListener implements View.OnTouchListener {
	final PageLoadRunnable owner;

	HtmlModeTouchListener(PageLoadRunnable owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		boolean ret = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setTouchY(owner.holder.activity, (int) event.getRawY());
			HtmlModeActivity.setDragging(owner.holder.activity, true);
			HtmlModeActivity.setMoved(owner.holder.activity, false);
			break;
		case MotionEvent.ACTION_UP:
			// A touch counts as a tap only if no move passed the threshold since the down. After a
			// drag, up just clears the dragging flag.
			if (!HtmlModeActivity.isMoved(owner.holder.activity)) {
				if (owner.holder.activity.webView.canGoBack()) {
					owner.holder.activity.webView.goBack();
					// Only a back navigation consumes the event; every other path returns false.
					ret = true;
				} else {
					new AlertDialog.Builder(owner.holder.activity)
							.setIcon(R.drawable.z46)
							.setTitle(R.string.warning)
							.setMessage(R.string.warning_exit)
							.setPositiveButton(R.string.yes,
									new ExitConfirmListener(this))
							.setNegativeButton(R.string.no, new ExitCancelListener(this)).show();
				}
			} else {
				HtmlModeActivity.setDragging(owner.holder.activity, false);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// vertical is the finger's travel since the last recorded Y. The view and the
			// background keep their own left and right and shift only top and bottom.
			int vertical = (int) event.getRawY() - HtmlModeActivity.getTouchY(owner.holder.activity);
			int left = v.getLeft(), backgroundLeft = HtmlModeActivity.getToolbarBackground(
					owner.holder.activity).getLeft();
			int top = v.getTop() + vertical, right = v.getRight(), backgroundRight = HtmlModeActivity
					.getToolbarBackground(owner.holder.activity).getRight(), bottom = v
					.getBottom() + vertical;
			if (HtmlModeActivity.isDragEnabled(owner.holder.activity)) {
				// Moves of 5 pixels or less change nothing and leave touchY as it is, so small
				// steps add up. For example, touchY 400 and raw Y 407 give vertical 7, and a top
				// of 100 becomes 107.
				if (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom - v.getBottom()) > 5) {
					if (top < 0) {
						top = 0;
						bottom = top + v.getHeight();
					}
					// The clamp keeps the height: bottom 1210 with maxBottom 1200 and height 80
					// becomes bottom 1200 and top 1120.
					if (bottom > HtmlModeActivity.getMaxBottom(owner.holder.activity)) {
						bottom = HtmlModeActivity.getMaxBottom(owner.holder.activity);
						top = bottom - v.getHeight();
					}
					v.layout(left, top, right, bottom);
					HtmlModeActivity.getToolbarBackground(owner.holder.activity).layout(backgroundLeft,
							top, backgroundRight, bottom);
					// Resetting touchY makes the next move relative to this position.
					HtmlModeActivity.setTouchY(owner.holder.activity, (int) event.getRawY());

					HtmlModeActivity.setMoved(owner.holder.activity, true);
				}
			}
			break;
		}
		return ret;
	}
}
