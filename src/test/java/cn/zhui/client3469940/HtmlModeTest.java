/*
 * Tests the web-app screen. open starts it, waits until the WebView exists, has loaded a URL and
 * the promotion icons are in, then checks that the welcome page was the one loaded. touch sends
 * one MotionEvent per action-and-y pair at x 10. The toolbar and home buttons act on a down and up
 * without movement as a tap, but not on a down, move and up.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import unnamed.ActionItem;

public class HtmlModeTest extends AppTest {

	private HtmlModeActivity app;

	/** Opens the web app and waits for its page and its promotion. */
	private void open() {
		app = start(openEntry("Web app"), HtmlModeActivity.class);
		waitFor(() -> app.webView != null && shadowOf(app.webView).getLastLoadedUrl() != null
				&& HtmlModeActivity.isIconsLoaded(app));
		assertEquals(server.base() + "/pages/welcome.html", shadowOf(app.webView).getLastLoadedUrl());
	}

	/**
	 * Arguments come in pairs of action and y; an odd count makes the read at i + 1 go past the
	 * array.
	 */
	private static void touch(View view, int... actionAndY) {
		for (int i = 0; i < actionAndY.length; i += 2) {
			view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
					actionAndY[i], 10, actionAndY[i + 1], 0));
		}
	}

	@Test
	public void thePageLoadsWithItsToolbarAndThePromotionFadesAway() {
		open();
		assertEquals(View.GONE, HtmlModeActivity.getShareButton(app).getVisibility());
		// The promotion hint shows at first and hides by itself; each poll advances the main
		// looper clock one second until it is gone.
		assertEquals(View.VISIBLE, HtmlModeActivity.getHintView(app).getVisibility());
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return HtmlModeActivity.getHintView(app).getVisibility() == View.GONE;
		});
	}

	@Test
	public void tappingThePromotionRunsItsAction() {
		open();
		app.findViewById(R.id.html_hint_image).performClick();
		// Tapping the promotion hides it at once and starts action 200010.
		assertEquals(View.GONE, HtmlModeActivity.getHintView(app).getVisibility());
		assertEquals(200010, ((ActionItem) nextIntent(app).getSerializableExtra("ActionItem")).actionType);
	}

	@Test
	public void theToolbarCollapsesOnATapButNotAfterADragAndComesBackOnATouch() {
		open();
		View button = HtmlModeActivity.getToolbarButton(app);
		// A 100-pixel drag leaves the toolbar open; a tap collapses it, and any touch on the
		// WebView brings it back.
		touch(button, MotionEvent.ACTION_DOWN, 400, MotionEvent.ACTION_MOVE, 300, MotionEvent.ACTION_UP, 300);
		assertEquals(View.VISIBLE, HtmlModeActivity.getToolbarLayout(app).getVisibility());
		touch(button, MotionEvent.ACTION_DOWN, 300, MotionEvent.ACTION_UP, 300);
		assertEquals(View.GONE, HtmlModeActivity.getToolbarLayout(app).getVisibility());
		assertEquals(View.VISIBLE, HtmlModeActivity.getCollapsedView(app).getVisibility());
		touch(app.webView, MotionEvent.ACTION_DOWN, 100);
		assertEquals(View.VISIBLE, HtmlModeActivity.getToolbarLayout(app).getVisibility());
	}

	@Test
	public void exitAsksAndYesClosesTheApp() {
		open();
		View home = HtmlModeActivity.getHomeButton(app);
		// A drag on the home button shows no dialog, while a tap asks whether to exit.
		touch(home, MotionEvent.ACTION_DOWN, 700, MotionEvent.ACTION_MOVE, 600, MotionEvent.ACTION_UP, 600);
		idle();
		assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).count());
		touch(home, MotionEvent.ACTION_DOWN, 600, MotionEvent.ACTION_UP, 600);
		idle();
		assertEquals(app.getString(R.string.warning_exit), dialogMessage());
		assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).count());
		// Declining keeps the app open; the exit button then asks again.
		latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		HtmlModeActivity.getExitButton(app).performClick();
		SecurityManager before = System.getSecurityManager();
		// Turns System.exit into a SecurityException that carries the status, so the test survives
		// the exit and can check it was 0. checkPermission allows everything else, and the
		// previous manager is put back in finally.
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			public void checkPermission(Permission permission) {
			}
		});
		try {
			latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
			// Reached only if the positive button did not exit.
			throw new AssertionError("did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		assertTrue(app.isFinishing());
		// Before exiting, the activity finishes with RESULT_OK.
		assertEquals(Activity.RESULT_OK, shadowOf(app).getResultCode());
	}

	@Test
	public void aFileAskedForByThePageComesBackFromThePicker() {
		open();
		Uri[] chosen = new Uri[1];
		// A one-element array lets the lambda store the Uri, since it cannot assign a local
		// variable.
		ValueCallback<Uri> callback = uri -> chosen[0] = uri;
		((MyWebChromeClient) shadowOf(app.webView).getWebChromeClient()).openFileChooser(callback);
		Intent chooser = shadowOf(app).getNextStartedActivityForResult().intent;
		// The picker is started for a result, and feeding back a result with data must reach the
		// page's callback.
		shadowOf(app).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/2")));
		assertEquals("content://pics/2", chosen[0].toString());
	}

}
