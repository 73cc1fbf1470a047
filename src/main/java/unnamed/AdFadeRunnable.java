/*
 * Ends the ad when its display time is up: starts a one-second alpha animation from opaque to
 * transparent on adLayout, sets the layout GONE and counts down the ad-done signal.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3469940.PhoneGap;

public final class AdFadeRunnable implements Runnable {
	private PhoneGap gap;

	public AdFadeRunnable(PhoneGap gap) {
		this.gap = gap;
	}

	public final void run() {
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
		alphaAnimation.setDuration(1000L);
		this.gap.adLayout.startAnimation(alphaAnimation);
		this.gap.adLayout.setVisibility(View.GONE);
		PhoneGap.getAdDone().countDown();
	}
}
