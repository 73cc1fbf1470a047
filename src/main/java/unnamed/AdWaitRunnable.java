/*
 * Posted before AdStartRunnable waits for the ad to finish, so PhoneGap.preparePage can run while
 * the ad may still be on screen.
 */
package unnamed;

import cn.zhui.client3469940.PhoneGap;

final class AdWaitRunnable implements Runnable {
	private AdStartRunnable startRunnable;

	AdWaitRunnable(AdStartRunnable startRunnable) {
		this.startRunnable = startRunnable;
	}

	public final void run() {
		PhoneGap.preparePage(this.startRunnable.gap);
	}
}
