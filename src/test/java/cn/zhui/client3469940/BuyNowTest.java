/*
 * Tests the buy-now order screen reached from the shop's home. open logs liming in and opens the
 * first item's detail page. It expands the page, taps detail_more again to start the order screen,
 * then waits until the single-item total shows. The tests then change the quantity through its
 * dialog, pick coupons, refresh, switch receivers and submit. Each checks the total shown and
 * either the order the stub server stored or the intent that submit starts. One test uses
 * server.route to replace the price endpoint's reply.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import cn.zhui.client3469940.component.MyRange;
import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;
import cn.zhui.client3469940.view.WeShopShopHomeView;
import stubserver.StubServer;
import unnamed.ActionItem;

public class BuyNowTest extends AppTest {

	private BaseActivity screen;
	private WeShopOrderSubmitView view;

	/** Green tea 1 from the shop's home, bought now from its detail page. */
	private void open() throws Exception {
		loginAs("liming");
		BaseActivity shop = start(openEntry("Shop"), BaseActivity.class);
		WeShopShopHomeView home = (WeShopShopHomeView) shop.slidingMenu.getChildAt(0);
		ListView list = WeShopShopHomeView.getListView(home);
		waitFor(() -> list.getAdapter() != null);
		list.getAdapter().getView(0, null, list).findViewById(R.id.item1).performClick();
		BaseActivity detail = start(nextIntent(shop), BaseActivity.class);
		WeShopDetailPageView page = (WeShopDetailPageView) detail.slidingMenu.getChildAt(0);
		page.findViewById(R.id.detail_more).performClick();
		// The first tap expands the page. The second tap starts the order screen, but only once
		// the page is open and has stopped animating.
		waitFor(() -> !WeShopDetailPageView.isCollapsed(page) && !WeShopDetailPageView.isAnimating(page));
		page.findViewById(R.id.detail_more).performClick();
		screen = start(nextIntent(detail), BaseActivity.class);
		view = (WeShopOrderSubmitView) screen.slidingMenu.getChildAt(0);
		// ¥12.50 is the total for one item, so the order screen has loaded once it shows.
		waitFor(() -> total().equals("¥12.50"));
	}

	/** Opens the count's dialog and taps its plus once; returns the dialog. */
	private Dialog oneMore() {
		view.findViewById(R.id.submit_quantity).performClick();
		Dialog quantity = ShadowDialog.getLatestDialog();
		((MyRange) quantity.findViewById(R.id.quntity_picker)).getChildAt(2).performClick();
		return quantity;
	}

	private String total() {
		return WeShopOrderSubmitView.getTotalText(view).getText().toString();
	}

	@Test
	public void aLargerCountAndACouponChangeTheTotalRefreshKeepsThemAndTheOrderCostsWhatIsShown() throws Exception {
		open();
		// Cancel drops the increase, so the next plus again goes from 1 to 2, and ok gives 2 ×
		// ¥12.50 = ¥25.00.
		oneMore().findViewById(R.id.dialog_btn_cancel).performClick();
		oneMore().findViewById(R.id.dialog_btn_ok).performClick();
		waitFor(() -> total().equals("¥25.00"));
		assertEquals("2", WeShopOrderSubmitView.getQuantityText(view).getText().toString());
		WeShopOrderSubmitView.getCouponText(view).performClick();
		// The coupon in row 1 takes ¥10.00 off: ¥25.00 becomes ¥15.00.
		pickCoupon(1);
		assertEquals("¥15.00", total());
		// Moves the default address to province 12 before refreshing. After the refresh the total
		// is ¥25.00 again with the quantity still 2, so the quantity survives the refresh but the
		// coupon is gone.
		server.state.getJSONArray("users").getJSONObject(0).getJSONArray("addresses").getJSONObject(0).put("province", 12);
		view.findViewById(R.id.submit_refresh).performClick();
		waitFor(() -> total().equals("¥25.00"));
		assertEquals("2", WeShopOrderSubmitView.getQuantityText(view).getText().toString());
		view.findViewById(R.id.submit_submit).performClick();
		nextIntent(screen);
		// The order at index 4 is the one just placed; it costs the ¥25.00 that was shown.
		assertEquals(25.0, server.state.getJSONArray("orders").getJSONObject(4).getDouble("total"), 0.001);
	}

	@Test
	public void theOrderGoesToPaymentWithItsSeller() throws Exception {
		open();
		view.findViewById(R.id.submit_submit).performClick();
		Intent pay = nextIntent(screen);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		// Payment receives order TID 101 and the seller's uid 2.
		assertEquals(101, pay.getLongExtra("TID", 0));
		assertEquals(2, pay.getLongExtra("toUID", 0));
		view.findViewById(R.id.submit_action).performClick();
		// The action control opens the shop's home, shown by the ShopHomeIndex extra.
		assertTrue(nextIntent(screen).hasExtra("ShopHomeIndex"));
	}

	@Test
	public void nothingLeftToPayEndsAtTheBuyResult() throws Exception {
		// Adds a third coupon to the first shop: type 3, 20.00 off with no minimum, which is more
		// than the ¥12.50 total.
		server.state.getJSONArray("shops").getJSONObject(0).getJSONArray("coupons").put(new JSONObject().put("id", 3)
				.put("type", 3).put("amount", new JSONObject().put("value", "20.00")).put("minAmount", new JSONObject().put("value", "0.00")));
		open();
		WeShopOrderSubmitView.getCouponText(view).performClick();
		pickCoupon(2);
		// The total stops at ¥0.00 rather than going below zero.
		assertEquals("¥0.00", total());
		view.findViewById(R.id.submit_submit).performClick();
		Intent result = nextIntent(screen);
		// When nothing is left to pay, submit opens an ActionItem of type 200003 with buyok set,
		// not the payment screen.
		assertEquals(200003, ((ActionItem) result.getSerializableExtra("ActionItem")).actionType);
		assertTrue(result.getBooleanExtra("buyok", false));
	}

	@Test
	public void aPriceWithNoFreightValueCountsNoFreight() throws Exception {
		open();
		// From here the price endpoint returns a null freight value; the total must still be 2 ×
		// ¥12.50 = ¥25.00, with no freight added.
		server.route("/weshop/order/WsOrderPrice", (s, params) -> StubServer.ok()
				.put("freightInfo", new JSONObject().put("freight", new JSONObject().put("value", JSONObject.NULL))));
		oneMore().findViewById(R.id.dialog_btn_ok).performClick();
		waitFor(() -> total().equals("¥25.00"));
	}

	/**
	 * The coupon list is the first child of the first child of the latest dialog's content view.
	 */
	private static void pickCoupon(int row) {
		android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf((ListView) content.getChildAt(0)).performItemClick(row);
	}

	@Test
	public void aPickedReceiverShowsWithItsPhoneAndDeliveryFeeWhichACouponKeeps() throws Exception {
		open();
		// Moves the default address to province 12, district 120101, before it is picked, so the
		// receiver lies in another region.
		server.state.getJSONArray("users").getJSONObject(0).getJSONArray("addresses").getJSONObject(0).put("province", 12)
				.put("district", 120101);
		view.findViewById(R.id.submit_receiver).performClick();
		Intent list = nextIntent(screen);
		assertEquals(210, ((ActionItem) list.getSerializableExtra("ActionItem")).actionType);
		BaseActivity addresses = start(list, BaseActivity.class);
		shadowOf((ListView) ((android.view.ViewGroup) addresses.slidingMenu.getChildAt(0)).getChildAt(0)).performItemClick(0);
		// While the server is stopped, the first receiver result fails and leaves the region id at
		// 0. After the restart the same result is delivered again and this time succeeds.
		server.stop();
		shadowOf(screen).receiveResult(list, 10002, shadowOf(addresses).getResultIntent());
		waitFor(() -> WeShopOrderSubmitView.getRegionId(view) == 0);
		server.start(StubServer.PORT);
		shadowOf(screen).receiveResult(list, 10002, shadowOf(addresses).getResultIntent());
		// With the new receiver the total is ¥12.50 + ¥10.00 = ¥22.50; the coupon in row 1 then
		// takes ¥10.00 off, which gives ¥12.50.
		waitFor(() -> total().equals("¥22.50"));
		assertEquals("13800000001", WeShopOrderSubmitView.getReceiverPhoneText(view).getText().toString());
		WeShopOrderSubmitView.getCouponText(view).performClick();
		pickCoupon(1);
		assertEquals("¥12.50", total());
	}

}
