/*
 * Checks that the map engine's startup problems reach the user. After the looper idles, the
 * listener has logged an error ending in 300, a mapnet toast is shown and mapReady stays false.
 * Restarting the map manager with no active network shows the same toast again.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.net.ConnectivityManager;

public class MapWarningTest extends AppTest {

	@Test
	public void theMapKeyRefusalAndBeingOfflineAreShown() {
		idle();
		assertTrue(ShadowLog.getLogsForTag("MyGeneralListener").get(0).msg.endsWith("error is 300"));
		assertEquals(MyApplication.instance.getString(R.string.mapnet), ShadowToast.getTextOfLatestToast());
		assertFalse(MyApplication.instance.mapReady);
		// The toast record is cleared so the next assertion can only match the toast raised by the
		// restart.
		ShadowToast.reset();
		ConnectivityManager connectivity = (ConnectivityManager) MyApplication.instance
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MyApplication.instance.mapManager.start();
		assertEquals(MyApplication.instance.getString(R.string.mapnet), ShadowToast.getTextOfLatestToast());
	}

}
