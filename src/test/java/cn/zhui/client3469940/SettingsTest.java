/*
 * Drives the local settings screen by clicking preference rows by key. Tests check the row
 * summaries, the default shared-preferences file and the CheckNewService start and stop. tap
 * creates the screen on first use only, so every later tap in the same test works on that screen.
 * The last test starts the screen itself, widens the notification hours to the whole day, runs the
 * service directly and waits for one notification.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.widget.ListView;

public class SettingsTest extends AppTest {

	private LocalSettingsActivity settings;

	/** Taps the setting row with this key, as a user does. */
	private Preference tap(String key) {
		if (settings == null) {
			settings = start(openEntry("Settings"), LocalSettingsActivity.class);
		}
		ListView list = settings.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
				list.performItemClick(null, i, i);
				idle();
				return (Preference) list.getAdapter().getItem(i);
			}
		}
		throw new AssertionError(key);
	}

	private SharedPreferences prefs() {
		return settings.getSharedPreferences("cn.zhui.client3469940_preferences", 0);
	}

	@Test
	public void backgroundNotificationsStartAndStopTheCheckService() {
		// The first tap turns background notifications on: the service is started, the summary
		// reads on and the stored flag is true. A second tap stops the service and turns the
		// summary off.
		Preference background = tap("bgnotification");
		assertEquals(CheckNewService.class.getName(),
				shadowOf(settings).getNextStartedService().getComponent().getClassName());
		assertEquals(settings.getString(R.string.summary_on), background.getSummary().toString());
		assertTrue(prefs().getBoolean("bgnotification", false));
		tap("bgnotification");
		assertEquals(CheckNewService.class.getName(),
				shadowOf(settings).getNextStoppedService().getComponent().getClassName());
		assertEquals(settings.getString(R.string.summary_off), background.getSummary().toString());
	}

	@Test
	public void vibrateIsSwitchedAndKept() {
		// One tap leaves vibrate off, both in the summary and in the stored value.
		Preference vibrate = tap("vibrate");
		assertEquals(settings.getString(R.string.summary_off), vibrate.getSummary().toString());
		assertEquals(false, prefs().getBoolean("vibrate", true));
	}

	@Test
	public void theNotificationHoursAreChosenFromAList() {
		Preference start = tap("starttime");
		// clickOnItem picks by list position; position 7 is stored as "7", so the index matches
		// the hour here, and position 20 gives "20".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7);
		idle();
		assertEquals("7" + settings.getString(R.string.time_unit), start.getSummary().toString());
		assertEquals("7", prefs().getString("starttime", null));
		tap("endtime");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(20);
		idle();
		assertEquals("20", prefs().getString("endtime", null));
	}

	@Test
	public void theCheckServiceNotifiesTheServersNewMessagesOnce() {
		settings = start(openEntry("Settings"), LocalSettingsActivity.class);
		// Hours 0 to 24 cover the whole day, so the result does not depend on when the test runs.
		prefs().edit().putString("starttime", "0").putString("endtime", "24").commit();
		// startCommand(0, 1) passes flags 0 and start id 1 to the service.
		CheckNewService service = Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1).get();
		NotificationManager notifications = (NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		waitFor(() -> shadowOf(notifications).size() == 1);
		assertEquals("New arrivals", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
	}

}
