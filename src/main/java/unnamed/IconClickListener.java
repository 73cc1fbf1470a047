/*
 * On click, this runs the icon task's first action item through ActionHelper, cancels the
 * activity's pending hide runnable and hides the hint view at once. With an empty item list, a
 * click does nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.HtmlModeActivity;

final class IconClickListener implements View.OnClickListener {
	private IconLoadTask task;

	IconClickListener(IconLoadTask task) {
		this.task = task;
	}

	public final void onClick(View v) {
		if (task.items.size() > 0) {
			ActionHelper.handleAction(task.activity, task.items.get(0), null);
			task.activity.handler.removeCallbacks(
					HtmlModeActivity.getHideRunnable(task.activity));
			HtmlModeActivity.getHintView(task.activity).setVisibility(View.GONE);
		}
	}
}
