/*
 * Checks the nearby shops list and a shop's detail page. open starts the "Shops around" entry and
 * waits for the list adapter. The tests call onScroll and onScrollStateChanged directly, stop and
 * restart the stub server, and pick a district from a dialog. A keyword search is run through the
 * editor action. openDetail clicks the first shop and builds its BaseActivity from the Intent that
 * click started. The detail tests call the WebView client and download listener directly.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopAroundDetailView;
import cn.zhui.client3469940.view.WeShopAroundView;
import stubserver.StubServer;
import unnamed.ShopInfo;

public class ShopsAroundTest extends AppTest {

	private BaseActivity screen;
	private WeShopAroundView around;
	private ListView list;

	private void open() {
		screen = start(openEntry("Shops around"), BaseActivity.class);
		around = (WeShopAroundView) screen.slidingMenu.getChildAt(0);
		list = WeShopAroundView.getListView(around);
		waitFor(() -> list.getAdapter() != null);
	}

	private String shopName(int position) {
		return ((ShopInfo) list.getAdapter().getItem(position)).name;
	}

	@Test
	public void shopsAroundComeNearestFirstTenAPageAndTheRestOnScrolling() throws Exception {
		open();
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("Tea House", shopName(0));
		((ShopInfo) list.getAdapter().getItem(1)).address = "";
		// Passing row 0's view as convertView makes the adapter rebind it for row 1; rebinding it
		// again for row 0 must show the discount badge.
		View recycled = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
		assertEquals("", ((TextView) recycled.findViewById(R.id.shop_address)).getText().toString());
		recycled = list.getAdapter().getView(0, recycled, list);
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.shop_discount_badge).getVisibility());
		assertEquals("12 shops around Xihu, the nearest 0.2 km away",
				((TextView) screen.findViewById(R.id.info_title)).getText().toString());
		// Scroll state 1 is a touch scroll; then first 4 plus 6 visible reaches the total of 10,
		// which asks for the next page.
		around.onScrollStateChanged(list, 1);
		server.stop();
		around.onScroll(list, 4, 6, 10);
		// With the server stopped, the request fails and a dialog shows the default error text.
		assertEquals(screen.getString(R.string.error_default), dialogMessage());
		server.start(StubServer.PORT);
		// After the restart the same scroll loads again: the count is still 10 once the task is no
		// longer loading, then reaches 12.
		around.onScroll(list, 4, 6, 10);
		workerDone(() -> WeShopAroundView.isLoading(around), "LoadAroundShopsTask");
		assertEquals(10, list.getAdapter().getCount());
		waitFor(() -> list.getAdapter().getCount() == 12);
		assertEquals(View.VISIBLE, WeShopAroundView.getSearchIcon(around).getVisibility());
	}

	@Test
	public void aKeywordFindsShopsByNameOrAddressAndClearingItShowsAllAgain() {
		open();
		EditText search = WeShopAroundView.getSearchEdit(around);
		search.performClick();
		// Clicking the field hides the search icon, and it is visible again after the paging test.
		assertEquals(View.GONE, WeShopAroundView.getSearchIcon(around).getVisibility());
		search.setText("binjiang");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> list.getAdapter().getCount() == 6);
		// Clearing the text without a search action brings back the 10 first-page shops.
		search.setText("");
		waitFor(() -> list.getAdapter().getCount() == 10);
	}

	@Test
	public void aPickedDistrictShowsItsShops() {
		open();
		WeShopAroundView.getCityText(around).performClick();
		// The district list is the first child of the dialog's custom view; item 1 is Binjiang,
		// with 6 shops and "Noodle Bar" first.
		ListView cities = (ListView) ((android.view.ViewGroup) latestDialog().findViewById(android.R.id.custom)).getChildAt(0);
		shadowOf(cities).performItemClick(1);
		waitFor(() -> list.getAdapter().getCount() == 6);
		assertEquals("Binjiang", WeShopAroundView.getCityText(around).getText().toString());
		assertEquals("Noodle Bar", shopName(0));
	}

	private WeShopAroundDetailView openDetail() {
		open();
		shadowOf(list).performItemClick(0);
		// The item click starts an Intent, and a fresh BaseActivity is built from it.
		BaseActivity detail = start(nextIntent(screen), BaseActivity.class);
		idle();
		return (WeShopAroundDetailView) detail.slidingMenu.getChildAt(0);
	}

	@Test
	public void aShopsDetailShowsItsHoursPhoneDiscountAndPage() {
		WeShopAroundDetailView detail = openDetail();
		assertEquals("营业时间: 9:00-21:00", WeShopAroundDetailView.getHoursText(detail).getText().toString());
		assertEquals("折", WeShopAroundDetailView.getDiscountLabel(detail).getText().toString());
		assertEquals(server.base() + "/pages/shop1.html", shadowOf(WeShopAroundDetailView.getWebView(detail)).getLastLoadedUrl());
		WebView web = WeShopAroundDetailView.getWebView(detail);
		// Returning true means the client handles the zhui: link itself, so the WebView does not
		// load it.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "zhui:actiongroup/more"));
		WeShopAroundDetailView.getPhoneText(detail).performClick();
		Intent dial = nextIntent(WeShopAroundDetailView.getActivity(detail));
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0571-88000001", dial.getDataString());
	}

	@Test
	public void thePagesDownloadsAskFirstAndItsErrorsShowAToast() {
		WeShopAroundDetailView detail = openDetail();
		WebView web = WeShopAroundDetailView.getWebView(detail);
		// A download first asks; confirming enqueues exactly one DownloadManager request.
		shadowOf(web).getDownloadListener().onDownloadStart(server.base() + "/media/price_list.pdf", "", "", "application/pdf", 10);
		AlertDialog ask = latestDialog();
		assertEquals("Download this file?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(1, shadowOf((android.app.DownloadManager) WeShopAroundDetailView.getActivity(detail).getSystemService(android.content.Context.DOWNLOAD_SERVICE)).getRequestCount());
		// Error code -2 is WebViewClient's host lookup failure; the toast puts the description
		// after "Network error: ".
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", server.base());
		idle();
		assertEquals("Network error: host lookup", ShadowToast.getTextOfLatestToast());
	}

}
