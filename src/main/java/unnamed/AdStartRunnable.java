package unnamed;

import android.content.SharedPreferences;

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
		SharedPreferences sharedPreferences = this.gap.getSharedPreferences("login", 0);
		PhoneGap.a(this.gap, new PrefsStore(sharedPreferences));
		try {
			if (this.gap.b == null) {
				PhoneGap.b().countDown();
			} else {
				String val = "1900-01-01 00:00:00";
				String lastAdPopupDate = PhoneGap.a(this.gap).b("LastAdvPopupDate", val);
				Date lastPopupDate = format.parse(lastAdPopupDate);
				long lastPopupTime = lastPopupDate.getTime();
				
				long minutesInMilliseconds = this.gap.b.d * 1000 * 60;
				long nextAdPopupTime = lastPopupTime + minutesInMilliseconds;
				
				lastPopupDate.setTime(nextAdPopupTime);
				if (lastPopupDate.before(date)) {
					this.gap.a.post(new AdViewRunnable(this));
				} else {
					PhoneGap.b().countDown();
				}
			}
			PhoneGap.b().await();
			if (PhoneGap.e(this.gap)) {
				this.gap.a.post(new AdDelayRunnable(this));
				PhoneGap.a(this.gap).putString("LastAdvPopupDate",
						format.format(date));
			} else {
				PhoneGap.a().countDown();
			}
			this.gap.a.post(new AdWaitRunnable(this));
			PhoneGap.a().await();
			this.gap.a.post(new LaunchUrlRunnable(this));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
