/*
 * Posted to gap.handler by AdStartRunnable once the image has shown; it schedules the runnable
 * from PhoneGap.getFade to end the ad after adConfig.showMillis milliseconds.
 */
package unnamed;

import cn.zhui.client3469940.PhoneGap;

final class AdDelayRunnable implements Runnable {
	private AdStartRunnable startRunnable;

	AdDelayRunnable(AdStartRunnable startRunnable) {
		this.startRunnable = startRunnable;
	}

	public final void run() {
		this.startRunnable.gap.handler.postDelayed(
				PhoneGap.getFade(this.startRunnable.gap),
				this.startRunnable.gap.adConfig.showMillis);
	}
}
