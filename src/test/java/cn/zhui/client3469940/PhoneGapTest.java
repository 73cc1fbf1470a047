/*
 * Checks the "Welcome" web app's start-up ad. openWithAd waits until the ad shows and its
 * last-shown date is saved in the "login" preferences. The page URL loads only after the ad goes
 * away by timeout, tap or touch. A second open after that has no ad layout at all.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import unnamed.ActionItem;

public class PhoneGapTest extends AppTest {

	private PhoneGap gap;

	/** Opens the "Welcome" web app and waits until its ad image shows and its fade is set. */
	private void openWithAd() {
		gap = start(openEntry("Welcome"), PhoneGap.class);
		// Waiting for the saved date as well as the shown ad means the ad's setup has finished
		// before any test acts.
		waitFor(() -> PhoneGap.isAdShown(gap) && gap.getSharedPreferences("login", 0).contains("LastAdvPopupDate"));
		idle();
		assertEquals(View.VISIBLE, gap.adLayout.getVisibility());
	}

	private String loadedUrl() {
		// The WebView is the first child of the root, and its last loaded URL stays null while the
		// ad is up.
		WebView web = (WebView) PhoneGap.getRoot(gap).getChildAt(0);
		return shadowOf(web).getLastLoadedUrl();
	}

	private void waitForPage() {
		waitFor(() -> loadedUrl() != null);
		assertEquals(server.base() + "/pages/welcome.html", loadedUrl());
	}

	@Test
	public void theAdShowsThenFadesAndThePageLoads() {
		openWithAd();
		assertNull(loadedUrl());
		// Three seconds on the main looper's clock let the ad's fade finish, after which the page
		// loads.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitForPage();
		assertEquals(View.GONE, gap.adLayout.getVisibility());
	}

	@Test
	public void tappingTheAdOpensItsTargetAndThePage() {
		openWithAd();
		gap.adImage.performClick();
		waitForPage();
		ActionItem target = (ActionItem) nextIntent(gap).getSerializableExtra("ActionItem");
		assertEquals(200010, target.actionType);
	}

	@Test
	public void aTouchSkipsTheAd() {
		openWithAd();
		gap.adLayout.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, 10, 10, 0));
		waitForPage();
		assertEquals(View.GONE, gap.adLayout.getVisibility());
	}

	@Test
	public void theAdWaitsItsIntervalBeforeShowingAgain() {
		openWithAd();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitForPage();
		gap = start(openEntry("Welcome"), PhoneGap.class);
		waitForPage();
		assertNull(gap.adLayout);
	}

}
