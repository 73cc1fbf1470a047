/*
 * Last step of the ad sequence, posted once the ad-done wait ends: loads the page named by the
 * launching intent's url extra.
 */
package unnamed;

import cn.zhui.client3469940.PhoneGap;

final class LaunchUrlRunnable implements Runnable {
	private AdStartRunnable startRunnable;

	LaunchUrlRunnable(AdStartRunnable startRunnable) {
		this.startRunnable = startRunnable;
	}

	public final void run() {
		PhoneGap.loadUrl(this.startRunnable.gap, this.startRunnable.gap.getIntent()
				.getStringExtra("url"));
	}
}
