/*
 * Covers the item detail view. open starts the "Shop" entry, waits for its list adapter, taps a
 * cell of row 0 and starts the intent that tap produced, leaving screen and page set for the
 * helpers. tap and nextOf click a view and return the next intent started from screen, whose
 * ActionItem extra the tests compare. comments reads the preview list from the shop detail model.
 * Stock, description, shop news and posted comments arrive after the page is shown, so those
 * checks wait.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.view.WeShopShopHomeView;
import cn.zhui.client3469940.component.LayoutRelative;
import unnamed.ActionItem;
import unnamed.CommentInfo;

public class DetailPageTest extends AppTest {

	private BaseActivity screen;
	private WeShopDetailPageView page;

	/** From the shop's home, the item in the given cell of the first row. */
	private void open(int cell) {
		BaseActivity shop = start(openEntry("Shop"), BaseActivity.class);
		WeShopShopHomeView home = (WeShopShopHomeView) shop.slidingMenu.getChildAt(0);
		ListView list = WeShopShopHomeView.getListView(home);
		waitFor(() -> list.getAdapter() != null);
		// Cell 0 picks item1; any other value picks item2.
		list.getAdapter().getView(0, null, list).findViewById(cell == 0 ? R.id.item1 : R.id.item2).performClick();
		screen = start(nextIntent(shop), BaseActivity.class);
		page = (WeShopDetailPageView) screen.slidingMenu.getChildAt(0);
	}

	@Test
	public void eachDetailTabOfAScreenLoadsItsOwnStockAndDescription() throws Exception {
		// Adds a second tab to home item 12 that points at item 26, so the Discover screen has two
		// detail tabs, as sliding menu children 2 and 3.
		server.state.getJSONObject("home").getJSONArray("items").getJSONObject(12).getJSONArray("tabs")
				.put(new org.json.JSONObject().put("title", "Noodles").put("actionType", 200001).put("actionParam", "&itemId=26"));
		BaseActivity tabs = start(openEntry("Discover"), BaseActivity.class);
		String[][] expected = { { "How Black tea 3 is made", "In stock: 6" }, { "Hand-pulled noodles", "In stock: 9" } };
		for (int i = 0; i < 2; i++) {
			LayoutRelative tab = (LayoutRelative) tabs.slidingMenu.getChildAt(2 + i);
			// Each tab's layout gets its detail view as its single child, and each view loads its
			// own description and stock.
			waitFor(() -> tab.getChildCount() == 1);
			page = (WeShopDetailPageView) tab.getChildAt(0);
			// Copied into a local because the lambda cannot capture the changing loop counter i.
			String[] item = expected[i];
			waitFor(() -> text(R.id.detail_desc).startsWith(item[0]) && text(R.id.detail_stock).equals(item[1]));
		}
	}

	private String text(int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private Intent tap(int id) {
		page.findViewById(id).performClick();
		return nextIntent(screen);
	}

	private ActionItem action(Intent intent) {
		return (ActionItem) intent.getSerializableExtra("ActionItem");
	}

	private List<CommentInfo> comments() {
		return WeShopDetailPageView.getShopDetail(page).comments.list;
	}

	@Test
	public void anItemsPageShowsItThenLoadsItsDescriptionStockAndShopNews() {
		open(0);
		assertEquals("Green tea 1", text(R.id.detail_title));
		assertEquals("¥12.50", text(R.id.detail_price));
		// The three preview comments are there at once, while stock, description and shop news
		// come later.
		assertEquals(3, WeShopDetailPageView.getCommentListView(page).getAdapter().getCount());
		waitFor(() -> text(R.id.detail_stock).equals("In stock: 4"));
		waitFor(() -> text(R.id.detail_desc).startsWith("How Green tea 1 is made"));
		waitFor(() -> text(R.id.detail_shop_extra).equals("Spring tea has arrived."));
	}

	@Test
	public void thePicturesTurnByThemselvesAndATapOpensTheAlbum() throws Exception {
		open(0);
		// The gallery moves to picture 1 by itself.
		waitFor(() -> WeShopDetailPageView.getGallery(page).getSelectedItemPosition() == 1);
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// A touch on the page must turn off the sliding menu's private touchable flag, so it is
		// read by reflection.
		java.lang.reflect.Field touchable = screen.slidingMenu.getClass().getDeclaredField("touchable");
		touchable.setAccessible(true);
		assertFalse(touchable.getBoolean(screen.slidingMenu));
		WeShopDetailPageView.getGallery(page).performItemClick(null, 1, 1);
		Intent album = nextIntent(screen);
		assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
		assertEquals(3, album.getStringArrayExtra("piclist").length);
		// After the window's decor view is removed, the auto-scroll runnable must stop.
		screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
		waitFor(() -> !running("AutoScrollRunnable"));
	}

	@Test
	public void theDescriptionFoldsOutThenTheNextTapBuysTheChosenSkuAndCount() {
		open(0);
		// The first tap on detail_more expands the description; once it is open, the same button
		// buys.
		page.findViewById(R.id.detail_more).performClick();
		waitFor(() -> !WeShopDetailPageView.isCollapsed(page) && !WeShopDetailPageView.isAnimating(page));
		assertEquals(View.VISIBLE, WeShopDetailPageView.getExpandView(page).getVisibility());
		// Child 2 of the buy count view raises the count to 2, which goes into buy action 230
		// along with SKU 11.
		WeShopDetailPageView.getBuyCountView(page).getChildAt(2).performClick();
		ActionItem buy = action(tap(R.id.detail_more));
		assertEquals(230, buy.actionType);
		assertEquals("&itemId=1&SkuID=11&BuyCount=2", buy.actionParam);
		// The arrow folds the description back, leaving the expand view INVISIBLE rather than
		// GONE.
		page.findViewById(R.id.detail_arrow).performClick();
		waitFor(() -> WeShopDetailPageView.isCollapsed(page) && !WeShopDetailPageView.isAnimating(page));
		assertEquals(View.INVISIBLE, WeShopDetailPageView.getExpandView(page).getVisibility());
	}

	@Test
	public void theTabsShowCommentsPicturesAndTheShopWhoseLinksOpenTheirPages() {
		open(0);
		// Tab 2 shows panel 2 and hides panel 0.
		page.findViewById(R.id.detail_tab2).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.detail_panel2).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.detail_panel0).getVisibility());
		assertEquals("&hpUid=2", action(nextOf(R.id.detail_owner)).actionParam);
		assertEquals("&hpUid=1", action(nextOf(R.id.detail_secondary)).actionParam);
		assertTrue(nextOf(R.id.detail_shop_home).hasExtra("ShopHomeIndex"));
		assertEquals(10, action(tap(R.id.detail_shop_link)).actionType);
		assertEquals(10, action(tap(R.id.detail_shop_name)).actionType);
		assertEquals(222, action(tap(R.id.detail_entry0)).actionType);
		assertEquals(18, action(tap(R.id.detail_entry1)).actionType);
		assertTrue(tap(R.id.detail_entry2).hasExtra("ShopList"));
		page.findViewById(R.id.detail_tab1).performClick();
		GridView grid = (GridView) page.findViewById(R.id.detail_pictures);
		// The first picture opens a home page, and the all-pictures link opens a grid of four.
		grid.getAdapter().getView(0, null, grid).performClick();
		assertTrue(nextIntent(screen).hasExtra("HomePage"));
		BaseActivity all = start(tap(R.id.detail_all_pictures), BaseActivity.class);
		assertEquals(4, ((GridView) all.slidingMenu.getChildAt(0)).getAdapter().getCount());
	}

	/** The home page or shop that a tap loads before it opens. */
	private Intent nextOf(int id) {
		page.findViewById(id).performClick();
		return nextIntent(screen);
	}

	@Test
	public void aReplyGoesOnTopOfThePreviewAndOnesOwnCommentFadesAway() throws Exception {
		loginAs("liming");
		open(0);
		ListView list = WeShopDetailPageView.getCommentListView(page);
		// The icon on the first preview row starts a reply to its author; the appended text
		// follows the colon with no space.
		list.getChildAt(0).findViewById(R.id.app_icon_view).performClick();
		assertEquals("@Wang Fang:", WeShopDetailPageView.getCommentEditText(page).getText().toString());
		WeShopDetailPageView.getCommentEditText(page).append("Agreed");
		page.findViewById(R.id.detail_send).performClick();
		waitFor(() -> comments().get(0).content.equals("@Wang Fang:Agreed"));
		// The preview stays at three, with the reply first; on the server the reply points at
		// comment 23.
		assertEquals(3, comments().size());
		assertEquals(23, server.state.getJSONArray("comments").getJSONObject(26).getLong("replyCommentId"));
		// The reply is the user's own, so this control deletes it; the preview drops to two and
		// the server's array to 26 entries.
		list.getChildAt(0).findViewById(R.id.app_comment_reply_view).performClick();
		waitFor(() -> {
			idle();
			return comments().size() == 2;
		});
		assertEquals(26, server.state.getJSONArray("comments").length());
	}

	@Test
	public void theFirstCommentReplacesTheEmptyViewAndALoginIsNeeded() throws Exception {
		open(1);
		// Item 2 has no comments, so the empty view shows.
		assertEquals(View.VISIBLE, WeShopDetailPageView.getEmptyView(page).getVisibility());
		WeShopDetailPageView.getCommentEditText(page).setText("Fine tea");
		page.findViewById(R.id.detail_send).performClick();
		assertEquals("Please log in first.", dialogMessage());
		loginAs("liming");
		// The text stays in the input after the login refusal, so this press posts it and the
		// comment container replaces the empty view.
		page.findViewById(R.id.detail_send).performClick();
		waitFor(() -> comments() != null && comments().size() == 1);
		assertEquals(View.GONE, WeShopDetailPageView.getEmptyView(page).getVisibility());
		assertEquals(View.VISIBLE, WeShopDetailPageView.getCommentContainer(page).getVisibility());
	}

}
