/*
 * Covers the native list modules of the "Browse" page: a simple list, a paged full list and a
 * paged image grid. module(index) finds each one at child 2n + 1 of the page content. Rows come
 * from the stub server asynchronously, so each test waits for the adapter before reading rows.
 * Paging is driven by calling the scroll callbacks directly with the first-visible position, the
 * visible count and the total.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.CListFullView;
import cn.zhui.client3469940.view.CListGridImgTxtView;
import cn.zhui.client3469940.view.MListView;
import cn.zhui.client3469940.view.ModulePageView;
import unnamed.ActionItem;

public class ModuleListsTest extends AppTest {

	private BaseActivity screen;

	/** The native modules of the "Browse" page: list, full list and grid. */
	private View module(int index) {
		screen = start(openEntry("Browse"), BaseActivity.class);
		ViewGroup content = ModulePageView.getContentLayout((ModulePageView) screen.slidingMenu.getChildAt(0));
		return content.getChildAt(index * 2 + 1);
	}

	@Test
	public void aSimpleListShowsItsRowsAndATapRunsTheRowsAction() {
		MListView list = (MListView) module(0);
		// The adapter is set only once the server's rows have arrived.
		waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Tea cups", ((TextView) row.findViewById(R.id.title)).getText().toString());
		// Row 1 has a price, shown with ¥ and two decimals, and no icon. Row 2 has no price, so
		// its price view is hidden.
		assertEquals("¥12.50", ((TextView) row.findViewById(R.id.price)).getText().toString());
		assertEquals(View.GONE, row.findViewById(R.id.icon).getVisibility());
		assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.price).getVisibility());
		// All three rows fit one page, so the list marks itself as the last page.
		assertEquals(true, list.isLastPage);
		row.performClick();
		assertEquals("Tea cups", ((ActionItem) nextIntent(screen).getSerializableExtra("ActionItem")).title);
	}

	@Test
	public void aFullListLoadsTheNextPageAtItsEnd() {
		CListFullView full = (CListFullView) module(1);
		ListView list = CListFullView.getListView(full);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		// first 1 + visible 3 reaches the total of 4, so the next page is requested and the footer
		// shows while it loads.
		full.onScroll(list, 1, 3, 4);
		assertEquals(View.VISIBLE, CListFullView.getFooter(full).getVisibility());
		waitFor(() -> list.getAdapter().getCount() == 7);
		assertEquals(View.GONE, CListFullView.getFooter(full).getVisibility());
		// After scrolling to the end of the seven rows, the page counter still reads 2.
		full.onScroll(list, 4, 3, 7);
		assertEquals(2, CListFullView.getPage(full));
	}

	@Test
	public void aFullListThatFailsShowsTheServersMessageAndRetriesWhenTheNetworkIsBack() throws Exception {
		// Without "talk" the full list's request fails, and its single row shows the server's
		// message.
		Object talk = server.state.getJSONObject("fulllists").remove("talk");
		CListFullView full = (CListFullView) module(1);
		ListView list = CListFullView.getListView(full);
		waitFor(() -> list.getAdapter() != null);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(true, ((TextView) row.findViewById(R.id.list_message_text)).getText().length() > 0);
		server.state.getJSONObject("fulllists").put("talk", talk);
		// A no-connectivity broadcast followed by a plain one signals that the network is back.
		// The list must then retry and load the four restored rows.
		screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
		screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor(() -> list.getAdapter().getCount() == 4);
	}

	@Test
	public void aGridLoadsItsNextPageAtItsEnd() {
		CListGridImgTxtView grid = (CListGridImgTxtView) module(2);
		waitFor(() -> grid.getAdapter().getCount() == 18);
		// first 9 + visible 9 equals the total of 18, the end of the first page. The grid
		// therefore loads 4 more cells to reach 22, and cell 21 is "Photo 22".
		shadowOf(grid).getOnScrollListener().onScroll(grid, 9, 9, 18);
		waitFor(() -> grid.getAdapter().getCount() == 22);
		View cell = grid.getAdapter().getView(21, null, grid);
		assertEquals("Photo 22", ((TextView) cell.findViewById(R.id.entry_title)).getText().toString());
	}

}
