/*
 * Tests the slide-up menu bar of a content screen. openMenu presses the header menu button and
 * runs the looper one second so the slide finishes. The menu grid holds four fixed cells (home,
 * share, my action, log out) followed by the server's entries, so server entry k is cell k + 4.
 * tap clicks a cell, idles one second again and returns the next started intent.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.zhui.client3469940.view.BaseMenuBar;
import unnamed.ActionItem;
import unnamed.AppConfig;

public class MenuBarTest extends AppTest {

	/**
	 * Set by openMenu; tap and the assertions read from this screen.
	 */
	private BaseActivity screen;

	/** Opens the first home entry's screen and slides its menu up. */
	private BaseMenuBar openMenu() {
		screen = start(openEntry("Shop"), BaseActivity.class);
		screen.findViewById(R.id.header_menu).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return (BaseMenuBar) screen.findViewById(R.id.menu_bar);
	}

	/** Taps menu cell i: 0 home, 1 share, 2 my action, 3 log out, then the server's entries. */
	private Intent tap(int i) {
		GridView grid = homeGrid(screen);
		grid.getAdapter().getView(i, null, grid).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Peeking leaves the intent queued, so a later nextIntent(screen) can still read it.
		return shadowOf(screen).peekNextStartedActivity();
	}

	@Test
	public void menuOpensAndATapOutsideClosesIt() {
		BaseMenuBar bar = openMenu();
		assertTrue(bar.isMenuVisible());
		// A click on the bar itself, outside the grid, closes the menu; after the one-second slide
		// the bar is also GONE.
		bar.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(bar.isMenuVisible());
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void homeReturnsToMainAndClosesTheMenu() {
		BaseMenuBar bar = openMenu();
		Intent intent = tap(0);
		assertEquals(main.class.getName(), intent.getComponent().getClassName());
		// The flags must be exactly CLEAR_TOP plus SINGLE_TOP, so an existing main screen is
		// reused rather than stacked again.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
		assertFalse(bar.isMenuVisible());
	}

	@Test
	public void shareOffersTheScreenTitle() {
		openMenu();
		Intent chooser = tap(1);
		// Share opens a chooser that wraps a send intent carrying the screen title as its text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Shop", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void myActionOpensTheUsersOwnHomePage() throws Exception {
		// The user is logged in before the menu opens, so "my action" has a user whose home page
		// it can open.
		loginAs("liming");
		openMenu();
		tap(2);
		assertTrue(nextIntent(screen).hasExtra("HomePage"));
	}

	@Test
	public void logOutAfterYesForgetsTheLogin() {
		openMenu();
		// The login is set both in memory and in the "login" preferences, so the test can check
		// that both are cleared.
		AppConfig.loginString = "abc";
		screen.getSharedPreferences("login", 0).edit().putString("loginstr", "abc").commit();
		tap(3);
		// Log out asks first; only the positive button empties the login.
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("", AppConfig.loginString);
		assertEquals("", screen.getSharedPreferences("login", 0).getString("loginstr", null));
	}

	@Test
	public void aServerEntryWithNoTitleShowsNone() throws Exception {
		org.json.JSONArray items = server.state.getJSONObject("home").getJSONArray("items");
		// A JSON null title on the last server entry must show as empty text.
		items.getJSONObject(items.length() - 1).put("title", org.json.JSONObject.NULL);
		openMenu();
		GridView grid = homeGrid(screen);
		View cell = grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid);
		assertEquals("", ((TextView) cell.findViewById(R.id.icon_text)).getText().toString());
	}

	@Test
	public void aServerEntryRunsItsAction() {
		openMenu();
		// Cell 4 is the first server entry, so it must match MyApplication.menuItems.get(0).
		TextView title = (TextView) homeGrid(screen).getAdapter().getView(4, null, homeGrid(screen)).findViewById(R.id.icon_text);
		assertEquals(MyApplication.menuItems.get(0).title, title.getText().toString());
		tap(4);
		assertEquals(MyApplication.menuItems.get(0).actionParam, ((ActionItem) nextIntent(screen).getSerializableExtra("ActionItem")).actionParam);
	}

}
