package unnamed;

import cn.zhui.client3469940.PhoneGap;

final class LaunchUrlRunnable implements Runnable {
	private AdStartRunnable startRunnable;

	LaunchUrlRunnable(AdStartRunnable startRunnable) {
		this.startRunnable = startRunnable;
	}

	public final void run() {
		String str = this.startRunnable.gap.getIntent()
				.getStringExtra("url");
		PhoneGap.loadUrl(this.startRunnable.gap, str);
	}
}
