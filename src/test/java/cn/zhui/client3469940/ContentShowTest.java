/*
 * Exercises the article reader. open starts the "Article" entry, takes the ContentShowView from
 * the sliding menu and waits until the first page's text appears. html reads the last
 * loadDataWithBaseURL content through the WebView shadow, so every check is on the HTML string the
 * view built, not on rendering. The menu helpers need menu to be filled by onCreateOptionsMenu
 * before click is used.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3469940.view.ContentShowView;

public class ContentShowTest extends AppTest {

	private BaseActivity screen;
	private ContentShowView content;

	private void open() {
		screen = start(openEntry("Article"), BaseActivity.class);
		content = (ContentShowView) screen.slidingMenu.getChildAt(0);
		waitFor(() -> html().contains("Picking"));
	}

	/**
	 * Returns an empty string before any load, so contains checks never hit null.
	 */
	private String html() {
		return shadowOf(content.webView).getLastLoadDataWithBaseURL() == null ? ""
				: shadowOf(content.webView).getLastLoadDataWithBaseURL().data;
	}

	private Menu menu;

	/**
	 * Matches titles exactly; an unmatched title fails the test with that title as the message.
	 */
	private MenuItem menuItem(String title) {
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				return menu.getItem(i);
			}
		}
		throw new AssertionError(title);
	}

	private void click(String title) {
		((RoboMenuItem) menuItem(title)).click();
	}

	@Test
	public void anArticleShowsPageAfterPageWithItsTitle() {
		open();
		assertEquals("How tea is made", ((android.widget.TextView) screen.findViewById(R.id.header_title)).getText().toString());
		assertTrue(html().contains("zhui:nextpage"));
		// Simulates the WebView following the in-page next-page link. The second page is added
		// after the first, and the link goes away once no further page exists.
		shadowOf(content.webView).getWebViewClient().shouldOverrideUrlLoading(content.webView, "zhui:nextpage");
		waitFor(() -> html().contains("Drying"));
		assertTrue(html().contains("Picking"));
		assertFalse(html().contains("zhui:nextpage"));
	}

	@Test
	public void theReadingMenuChangesWhatThePageShows() {
		open();
		menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		click(screen.getString(R.string.show_img));
		waitFor(() -> html().contains("img{display:none}"));
		click(screen.getString(R.string.night_mode));
		waitFor(() -> html().contains("background:#111"));
		click(screen.getString(R.string.contentshowsetting_size));
		// Item 2 of the size list gives 22px text.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		idle();
		assertTrue(html().contains("font-size:22px"));
		click(screen.getString(R.string.no_nooptimize_description));
		// The content now points at /pages/about.html, which open-in-browser sends as an
		// ACTION_VIEW intent with the server's base in front.
		waitFor(() -> html().contains("/pages/about.html'"));
		click(screen.getString(R.string.open_in_browser));
		Intent browser = nextIntent(screen);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(server.base() + "/pages/about.html", browser.getDataString());
	}

	@Test
	public void linksOpenInTheViewAndTheToolbarGoesBackAndForward() {
		open();
		// A followed link loads inside the view and adds a history entry, making two.
		shadowOf(content.webView).getWebViewClient().shouldOverrideUrlLoading(content.webView, server.base() + "/pages/welcome.html");
		waitFor(() -> html().contains("Shop, read and share."));
		assertEquals(2, content.historyback.size());
		View handle = screen.findViewById(R.id.content_handle);
		long now = SystemClock.uptimeMillis();
		// A drag on the handle leaves the history untouched.
		handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 400, 0));
		handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5, 300, 0));
		handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 300, 0));
		assertEquals(2, content.historyback.size());
		screen.findViewById(R.id.content_back).performClick();
		assertEquals(1, content.historyback.size());
		// Going back to the article clears url and shows the first page again.
		assertEquals("", content.url);
		waitFor(() -> html().contains("Picking"));
		screen.findViewById(R.id.content_forward).performClick();
		waitFor(() -> html().contains("Shop, read and share."));
		// From the welcome page, the first back returns to the article and the second, with
		// nothing before it, finishes the activity.
		screen.findViewById(R.id.content_back).performClick();
		screen.findViewById(R.id.content_back).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void shareSendsTheTitle() {
		open();
		screen.findViewById(R.id.content_share).performClick();
		Intent share = nextIntent(screen);
		assertEquals("How tea is made", share.getStringExtra("Title"));
		// The share screen wraps its send intent in EXTRA_INTENT, and the text it sends begins
		// with the title.
		ShareActivity sharing = start(share, ShareActivity.class);
		Intent send = nextIntent(sharing).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("How tea is made"));
	}

}
