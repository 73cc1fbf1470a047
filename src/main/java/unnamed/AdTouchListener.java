/*
 * Wired only when adConfig.touchSkips is set. Any touch on the ad layout cancels the pending fade,
 * hides the layout and counts down the ad-done signal; returning true consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.PhoneGap;

final class AdTouchListener implements View.OnTouchListener {
	private AdViewRunnable viewRunnable;

	AdTouchListener(AdViewRunnable viewRunnable) {
		this.viewRunnable = viewRunnable;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent) {
		this.viewRunnable.startRunnable.gap.handler.removeCallbacks(PhoneGap
				.getFade(this.viewRunnable.startRunnable.gap));
		this.viewRunnable.startRunnable.gap.adLayout.setVisibility(View.GONE);
		PhoneGap.getAdDone().countDown();
		return true;
	}
}
