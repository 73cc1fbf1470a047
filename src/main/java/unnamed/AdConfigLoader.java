package unnamed;

import cn.zhui.client3469940.PhoneGap;

/**
 * PhoneGap's start thread: fetches the ad settings (none when the server has no ad or cannot be
 * reached), then runs the start-up sequence.
 */
public final class AdConfigLoader implements Runnable {

	private PhoneGap gap;

	public AdConfigLoader(PhoneGap gap) {
		this.gap = gap;
	}

	public final void run() {
		try {
			AdConfig config = ApiClient.getAdConfig(gap);
			if (config.status.success && !config.imageUrl.equals("")) {
				gap.adConfig = config;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		new AdStartRunnable(gap).run();
	}

}
