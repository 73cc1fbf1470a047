/*
 * Checks the shop home page shown in a BaseActivity. open waits for the first 10 adapter rows, and
 * tests call onScroll directly to ask for the next page. Category, tag, search and refresh each
 * change which items the adapter holds. Each adapter row is a List, and name reads the first
 * ShopItem in it. The filter test adds 20 "Gift box" items to the server state before opening, so
 * the tag has more than one page.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.view.ViewGroup;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopShopHomeView;
import unnamed.ShopItem;

public class ShopHomeTest extends AppTest {

	private BaseActivity screen;
	private WeShopShopHomeView home;

	private void open() {
		screen = start(openEntry("Shop"), BaseActivity.class);
		home = (WeShopShopHomeView) screen.slidingMenu.getChildAt(0);
		waitFor(() -> rows() != null && rows().getCount() == 10);
	}

	private ListAdapter rows() {
		return WeShopShopHomeView.getListView(home).getAdapter();
	}

	private String firstName() {
		return name(0);
	}

	@Test
	public void theShopsHomeShowsItsItemsTwentyAPageAndTheRestAtTheEnd() {
		open();
		assertEquals("Tea House", ((TextView) screen.findViewById(R.id.header_title)).getText().toString());
		// The category strip holds five children; children 1 and 4 are clicked in the filter
		// tests.
		assertEquals(5, ((ViewGroup) home.findViewById(R.id.shop_categories)).getChildCount());
		// First visible 6 plus 4 visible reaches the total of 10, so the end is on screen; 3 more
		// rows arrive and isLastPage turns true.
		home.onScroll(WeShopShopHomeView.getListView(home), 6, 4, 10);
		waitFor(() -> rows().getCount() == 13);
		assertTrue(WeShopShopHomeView.getListView(home).isLastPage);
	}

	@Test
	public void aCategoryOrTagShowsOnlyItsItems() {
		open();
		ViewGroup categories = (ViewGroup) home.findViewById(R.id.shop_categories);
		categories.getChildAt(1).performClick();
		waitFor(() -> rows().getCount() == 5);
		// Category 1 narrows the list to 5 rows starting with "Black tea 3", and child 4 narrows
		// it to 3 starting with "Green tea 1".
		assertEquals("Black tea 3", firstName());
		categories.getChildAt(4).performClick();
		waitFor(() -> rows().getCount() == 3);
		assertEquals("Green tea 1", firstName());
	}

	private String name(int row) {
		return ((ShopItem) ((java.util.List) rows().getItem(row)).get(0)).name;
	}

	@Test
	public void aTagOrASearchKeepsItsFilterOnLaterPagesAndOnRefresh() throws Exception {
		org.json.JSONArray items = server.state.getJSONArray("items");
		for (int i = 0; i < 20; i++) {
			// Each new item copies item 6 with id 100 upward and a numbered name, so it shares
			// every other field of item 6.
			items.put(new org.json.JSONObject(items.getJSONObject(6).toString()).put("id", 100 + i).put("name", "Gift box " + i));
		}
		open();
		((ViewGroup) home.findViewById(R.id.shop_categories)).getChildAt(4).performClick();
		waitFor(() -> rows().getCount() == 10 && name(3).equals("Gift box 1"));
		home.onScroll(WeShopShopHomeView.getListView(home), 6, 4, 10);
		waitFor(() -> rows().getCount() == 13);
		// Refresh goes back to the first page but keeps the tag: the count returns to 10 with
		// "Gift box 1" still at row 3.
		screen.findViewById(R.id.header_refresh).performClick();
		waitFor(() -> rows().getCount() == 10);
		assertEquals("Gift box 1", name(3));
		EditText search = WeShopShopHomeView.getSearchEdit(home);
		search.setText("tea");
		// The search replaces the tag filter, and its next page keeps the keyword, ending with
		// "Tea cup 25" at row 12.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> rows().getCount() == 10 && name(3).equals("Green tea 7"));
		home.onScroll(WeShopShopHomeView.getListView(home), 6, 4, 10);
		waitFor(() -> rows().getCount() == 13);
		assertEquals("Tea cup 25", name(12));
	}

	@Test
	public void aKeywordSearchOpensTheFieldAndReplacesTheList() {
		open();
		EditText search = WeShopShopHomeView.getSearchEdit(home);
		search.performClick();
		idle();
		// -1 is MATCH_PARENT and -2 is WRAP_CONTENT: a click widens the field and a touch on the
		// list shrinks it again.
		assertEquals(-1, search.getLayoutParams().width);
		// Below the rows, so that the list itself takes the touch.
		WeShopShopHomeView.getListView(home).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10000, 0));
		assertEquals(-2, search.getLayoutParams().width);
		search.performClick();
		search.setText("cup");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> rows().getCount() == 3);
		assertEquals("Tea cup 5", firstName());
		// After the search the field stays at its narrow width.
		assertEquals(-2, search.getLayoutParams().width);
	}

	@Test
	public void aTabLoadsItsPageIntoTheScreen() {
		BaseActivity tabs = start(openEntry("Discover"), BaseActivity.class);
		LayoutRelative tab = (LayoutRelative) tabs.slidingMenu.getChildAt(0);
		// The tab page is loaded into the layout after start, so the test waits for its single
		// child.
		waitFor(() -> tab.getChildCount() == 1);
		assertTrue(tab.getChildAt(0) instanceof WeShopShopHomeView);
	}

}
