/*
 * While the activity's state is active, any touch re-expands a collapsed toolbar: it hides the
 * collapsed view and shows the toolbar layout and background. On down and up it also requests
 * focus for the view if it lacks it. Returning false leaves the event to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.HtmlModeActivity;

final class TouchFocusListener implements View.OnTouchListener {
	private PageLoadRunnable owner;

	TouchFocusListener(PageLoadRunnable owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (owner.holder.activity.state.active) {
			if (HtmlModeActivity.getCollapsedView(owner.holder.activity).getVisibility() == View.VISIBLE) {
				HtmlModeActivity.getCollapsedView(owner.holder.activity).setVisibility(
						View.GONE);
				HtmlModeActivity.getToolbarLayout(owner.holder.activity).setVisibility(View.VISIBLE);
				HtmlModeActivity.getToolbarBackground(owner.holder.activity).setVisibility(
						View.VISIBLE);
			}
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!v.hasFocus()) {
				v.requestFocus();
			}
			break;
		}
		return false;
	}
}
