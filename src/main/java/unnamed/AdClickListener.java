/*
 * Handles a tap on the loaded ad image: runs the first configured action, cancels the pending
 * fade, hides the ad layout and counts down the ad-done signal that AdStartRunnable awaits.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.PhoneGap;

final class AdClickListener implements View.OnClickListener {
	private IconLoadTask2 loadTask;

	AdClickListener(IconLoadTask2 loadTask) {
		this.loadTask = loadTask;
	}

	public final void onClick(View view) {
		// With an empty action list a tap does nothing, and the ad ends by fade or touch instead.
		if (this.loadTask.actions.size() > 0) {
			ActionHelper.handleAction(this.loadTask.gap, this.loadTask.actions.get(0), null);
			this.loadTask.gap.handler.removeCallbacks(PhoneGap.getFade(this.loadTask.gap));
			this.loadTask.gap.adLayout.setVisibility(View.GONE);
			PhoneGap.getAdDone().countDown();
		}
	}
}
