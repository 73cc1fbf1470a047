/*
 * Drives the "Discover" tab screen and checks how its sliding container moves between pages. A tab
 * click scrolls the container one page width, and a tap on the header title scrolls it back to
 * zero. A leftward swipe turns the page only while touch is enabled, and a touch on the page hides
 * an open menu. Each test opens a fresh screen through openTabs. The event and swipe helpers feed
 * raw MotionEvents at fixed coordinates straight into the container.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import cn.zhui.client3469940.view.BaseMenuBar;

public class PageSwitchTest extends AppTest {

	private BaseActivity openTabs() {
		return start(openEntry("Discover"), BaseActivity.class);
	}

	@Test
	public void aTabSlidesToItsPageStepByStep() {
		BaseActivity screen = openTabs();
		ViewGroup tabs = (ViewGroup) screen.findViewById(R.id.tab_bar);
		assertEquals(3, tabs.getChildCount());
		int width = screen.slidingMenu.getWidth();
		assertTrue(width > 0);
		// Tab index 1 is the second page, so the finished scroll offset equals one container
		// width; waiting on the offset lets the scroll arrive in steps rather than at once.
		tabs.getChildAt(1).performClick();
		waitFor(() -> screen.slidingMenu.getScrollX() == width);
		assertTrue(tabs.getChildAt(1).isSelected());
		screen.findViewById(R.id.header_title).performClick();
		waitFor(() -> screen.slidingMenu.getScrollX() == 0);
	}

	@Test
	public void aSwipeTurnsThePageUnlessTouchIsOff() {
		BaseActivity screen = openTabs();
		// With touch off the swipe must leave currentPage at 0; after touch is turned back on, the
		// same swipe ends at one page width.
		screen.slidingMenu.setTouchable(false);
		swipe(screen);
		assertEquals(0, screen.currentPage);
		screen.slidingMenu.setTouchable(true);
		swipe(screen);
		waitFor(() -> screen.slidingMenu.getScrollX() == screen.slidingMenu.getWidth());
	}

	@Test
	public void aTouchOnThePageClosesTheMenu() {
		BaseActivity screen = openTabs();
		BaseMenuBar bar = (BaseMenuBar) screen.findViewById(R.id.menu_bar);
		screen.findViewById(R.id.header_menu).performClick();
		// idleFor advances the main looper's clock by one second so that delayed menu work runs
		// before the visibility is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(bar.isMenuVisible());
		screen.slidingMenu.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(bar.isMenuVisible());
	}

	private static MotionEvent event(int action, float x) {
		return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 50, 0);
	}

	/**
	 * Drags leftward from x 250 through 150 to 50 at y 50, then drains the main looper so any
	 * scroll work posted by the events runs.
	 */
	private static void swipe(BaseActivity screen) {
		screen.slidingMenu.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 250));
		screen.slidingMenu.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 150));
		screen.slidingMenu.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50));
		shadowOf(Looper.getMainLooper()).idle();
	}

}
