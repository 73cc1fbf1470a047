/*
 * Polls the server for new messages on its own HandlerThread and turns a successful answer with a
 * positive count into one notification that opens main. onCreate builds the thread, its handler
 * and the notification channel; each start command posts run at once, and every run reposts itself
 * ten minutes later until onDestroy quits the thread.
 */
package cn.zhui.client3469940;

import java.util.Calendar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import unnamed.ApiClient;
import unnamed.NewMessages;

/**
 * Background notifications in "http" push mode: asks the server for new messages every ten
 * minutes on its own thread and shows them as a notification within the set hours, vibrating
 * when that is on.
 */
public class CheckNewService extends Service implements Runnable {

	private static final long INTERVAL = 10 * 60 * 1000L;
	private static final String CHANNEL = "news";

	private HandlerThread thread;
	private Handler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		thread = new HandlerThread("CheckNew");
		thread.start();
		handler = new Handler(thread.getLooper());
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
				.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name),
						NotificationManager.IMPORTANCE_DEFAULT));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Removing a pending run first keeps repeated start commands to a single polling chain.
		handler.removeCallbacks(this);
		handler.post(this);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		thread.quit();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void run() {
		SharedPreferences prefs = getSharedPreferences("cn.zhui.client3469940_preferences", MODE_PRIVATE);
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		try {
			// The window is half-open: with the defaults 8 and 22 a check runs at 21:59 but not at
			// 22:00, and a start hour not below the end hour means no checks; an unparsable hour
			// lands in the catch.
			if (hour >= Integer.parseInt(prefs.getString("starttime", "8"))
					&& hour < Integer.parseInt(prefs.getString("endtime", "22"))) {
				NewMessages news = ApiClient.checkNew(this);
				if (news.status.success && news.count > 0) {
					// The fixed id 1 below makes each notification replace the previous one; a tap
					// opens main and dismisses it.
					Notification.Builder builder = new Notification.Builder(this, CHANNEL)
							.setSmallIcon(R.drawable.icon).setContentTitle(news.title).setContentText(news.message)
							.setNumber(news.count).setAutoCancel(true)
							.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, main.class),
									PendingIntent.FLAG_IMMUTABLE));
					if (prefs.getBoolean("vibrate", true)) {
						builder.setDefaults(Notification.DEFAULT_VIBRATE);
					}
					((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, builder.build());
				}
			}
		} catch (Exception e) {
			ApiClient.logDebug("CheckNewService", String.valueOf(e));
		}
		// Outside the try, so a failed check, which is only logged, still schedules the next one.
		handler.postDelayed(this, INTERVAL);
	}

}
