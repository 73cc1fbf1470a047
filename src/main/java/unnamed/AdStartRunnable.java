/*
 * Runs the startup ad sequence. It decides from the stored LastAdvPopupDate whether an ad is due
 * and waits for the image-ready signal. If the ad showed, it schedules the fade and records the
 * time, then waits for the ad-done signal and posts the page load. Steps that touch views are
 * posted to gap.handler while run() blocks on its two waits, so it must not run on that handler's
 * thread, or the posted steps that end those waits could never run.
 */
package unnamed;

import android.content.Context;

import cn.zhui.client3469940.PhoneGap;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdStartRunnable implements Runnable {
	final PhoneGap gap;

	public AdStartRunnable(PhoneGap gap) {
		this.gap = gap;
	}

	public final void run() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		PhoneGap.setPrefsStore(this.gap, new PrefsStore(this.gap.getSharedPreferences("login", Context.MODE_PRIVATE)));
		try {
			if (this.gap.adConfig == null) {
				PhoneGap.getImageReady().countDown();
			} else {
				String lastAdPopupDate = PhoneGap.getPrefsStore(this.gap).getString("LastAdvPopupDate",
						"1900-01-01 00:00:00");
				Date lastPopupDate = format.parse(lastAdPopupDate);
				long lastPopupTime = lastPopupDate.getTime();
				
				// Example: a last popup at 10:00:00 with intervalMinutes 30 gives a next time of
				// 10:30:00, and the ad view is posted only if that is before now; with no stored
				// date the 1900 default makes the ad due.
				long minutesInMilliseconds = this.gap.adConfig.intervalMinutes * 1000 * 60;
				long nextAdPopupTime = lastPopupTime + minutesInMilliseconds;
				
				lastPopupDate.setTime(nextAdPopupTime);
				if (lastPopupDate.before(date)) {
					this.gap.handler.post(new AdViewRunnable(this));
				} else {
					PhoneGap.getImageReady().countDown();
				}
			}
			PhoneGap.getImageReady().await();
			if (PhoneGap.isAdShown(this.gap)) {
				this.gap.handler.post(new AdDelayRunnable(this));
				PhoneGap.getPrefsStore(this.gap).putString("LastAdvPopupDate",
						format.format(date));
			} else {
				PhoneGap.getAdDone().countDown();
			}
			this.gap.handler.post(new AdWaitRunnable(this));
			PhoneGap.getAdDone().await();
			this.gap.handler.post(new LaunchUrlRunnable(this));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
