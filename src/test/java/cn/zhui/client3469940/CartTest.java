/*
 * Tests the cart and its checkout. open logs a user in and checks the cart's row count: three for
 * liming, one for anyone else. It then taps the control that starts checkout and waits for the
 * checkout's list. The tests pick coupons from a dialog, type messages, switch receivers with
 * pickReceiver and submit. They then check the intent that starts and the orders and cart the stub
 * server stores.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopOrderCartView;
import unnamed.ActionItem;

public class CartTest extends AppTest {

	private BaseActivity checkout;
	private WeShopOrderCartView view;
	private ListView rows;

	/** The cart, then its checkout. */
	private void open(String user) throws Exception {
		loginAs(user);
		BaseActivity cart = start(openEntry("Cart"), BaseActivity.class);
		ListView list = (ListView) ((android.view.ViewGroup) cart.slidingMenu.getChildAt(0)).getChildAt(0);
		waitFor(() -> list.getAdapter() != null);
		// The expected count is 3 rows for liming and 1 for every other user.
		assertEquals(user.equals("liming") ? 3 : 1, list.getAdapter().getCount());
		((android.view.ViewGroup) ((android.view.ViewGroup) cart.slidingMenu.getChildAt(0)).getChildAt(1)).getChildAt(1)
				.performClick();
		checkout = start(nextIntent(cart), BaseActivity.class);
		view = (WeShopOrderCartView) checkout.slidingMenu.getChildAt(0);
		rows = (ListView) view.findViewById(R.id.order_list);
		waitFor(() -> rows.getAdapter() != null);
	}

	private String total() {
		return WeShopOrderCartView.getTotalView(view).getText().toString();
	}

	@Test
	public void theCheckoutListsEachShopsItemsAndMessageRowWithTheDefaultReceiver() throws Exception {
		open("liming");
		// Rows 1 and 3 hold each shop's coupon area and extra charge; rows 2 and 4 hold its
		// message field.
		assertEquals(5, rows.getAdapter().getCount());
		assertEquals("Receiver: Li Ming  13800000001", WeShopOrderCartView.getReceiverNameView(view).getText().toString());
		// The total across both shops before any coupon is applied.
		assertEquals("¥61.50", total());
		TextView extra = (TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.extra);
		assertEquals("¥0.00", extra.getText().toString());
		// The coupon area is hidden in row 3.
		assertEquals(View.GONE, rows.getAdapter().getView(3, null, rows).findViewById(R.id.discountLayout).getVisibility());
	}

	@Test
	public void aCouponPickedForAShopLowersTheTotal() throws Exception {
		open("liming");
		rows.getAdapter().getView(1, null, rows).findViewById(R.id.discountLayout).performClick();
		ListView coupons = latestDialog().getListView();
		// Coupon row 1 gives 5.00 off once the order reaches 40.00; picking it lowers ¥61.50 to
		// ¥56.50.
		assertEquals("5.00 yuan off from 40.00 yuan",
				((TextView) coupons.getAdapter().getView(1, null, coupons).findViewById(R.id.item_name)).getText().toString());
		shadowOf(latestDialog()).clickOnItem(1);
		assertEquals("¥56.50", total());
		assertEquals("5.00 yuan coupon",
				((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.actionView)).getText().toString());
	}

	@Test
	public void theOrderCarriesTheMessagesAndCouponsAndGoesToPayment() throws Exception {
		open("liming");
		rows.getAdapter().getView(1, null, rows).findViewById(R.id.discountLayout).performClick();
		shadowOf(latestDialog()).clickOnItem(1);
		View message = rows.getAdapter().getView(2, null, rows);
		((EditText) message.findViewById(R.id.count_input)).setText("Gift wrap, please");
		((EditText) rows.getAdapter().getView(4, message, rows).findViewById(R.id.count_input)).setText("Ring first");
		view.findViewById(R.id.order_submit).performClick();
		Intent pay = nextIntent(checkout);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		// One order per shop, and both TIDs are paid together.
		assertEquals("101,102", pay.getStringExtra("TIDs"));
		JSONObject order = server.state.getJSONArray("orders").getJSONObject(4);
		assertEquals("Gift wrap, please", order.getString("comment"));
		assertEquals("Ring first", server.state.getJSONArray("orders").getJSONObject(5).getString("comment"));
		// The first shop's order is stored at index 4 with the total that includes its coupon.
		assertEquals(38.5, order.getDouble("total"), 0.001);
		// createdAt starts with today's ISO date followed by "T".
		assertTrue(order.getString("createdAt").startsWith(java.time.LocalDate.now() + "T"));
		// Placing the orders empties liming's cart on the server.
		assertEquals(0, server.state.getJSONArray("users").getJSONObject(0).getJSONArray("cart").length());
	}

	@Test
	public void anotherReceiverChangesTheFreightAndARetrySendsOnlyWhatIsOnScreen() throws Exception {
		loginAs("liming");
		// A second address in province 12, district 120101, which one shop's row below says it
		// does not deliver to.
		server.state.getJSONArray("users").getJSONObject(0).getJSONArray("addresses").put(new JSONObject()
				.put("receiverId", 7).put("province", 12).put("city", 1201).put("district", 120101)
				.put("address", "8 River Road").put("fullAddress", "Shanghai Shanghai Pudong 8 River Road")
				.put("receiverName", "Li Ming").put("mobileNumber", "13800000001").put("postCode", "200000")
				.put("isDefault", false));
		open("liming");
		pickReceiver(1);
		// Switching to this address raises the total to ¥71.50, and row 3 shows the shop's
		// refusal.
		waitFor(() -> total().equals("¥71.50"));
		TextView extra = (TextView) rows.getAdapter().getView(3, null, rows).findViewById(R.id.extra);
		assertEquals("Noodle Bar does not deliver to Shanghai", extra.getText().toString());
		EditText message = (EditText) rows.getAdapter().getView(2, null, rows).findViewById(R.id.count_input);
		message.setText("first try");
		view.findViewById(R.id.order_submit).performClick();
		// Submitting with this receiver is refused with the same message that the row shows.
		assertEquals("Noodle Bar does not deliver to Shanghai", dialogMessage());
		message.setText("");
		pickReceiver(0);
		waitFor(() -> total().equals("¥61.50"));
		view.findViewById(R.id.order_submit).performClick();
		nextIntent(checkout);
		// After the message is cleared and the receiver switched back, the order carries an empty
		// comment, not the "first try" text from the refused attempt.
		assertEquals("", server.state.getJSONArray("orders").getJSONObject(4).getString("comment"));
	}

	/** The receiver list's row, sent back to the checkout. */
	private void pickReceiver(int row) {
		view.findViewById(R.id.order_receiver).performClick();
		BaseActivity list = start(nextIntent(checkout), BaseActivity.class);
		ListView addresses = (ListView) ((android.view.ViewGroup) list.slidingMenu.getChildAt(0)).getChildAt(0);
		shadowOf(addresses).performItemClick(row);
		// Tapping a list row ends the list with result code 10002 and the chosen receiver.
		assertEquals(10002, shadowOf(list).getResultCode());
		// Takes the intent that checkout started for a result, so the receiver comes back as the
		// answer to that same request.
		shadowOf(checkout).receiveResult(shadowOf(checkout).getNextStartedActivityForResult().intent, 10002,
				shadowOf(list).getResultIntent());
	}

	@Test
	public void withoutAReceiverTheOrderAsksForOneAndTheActionOpensTheShop() throws Exception {
		open("wangfang");
		view.findViewById(R.id.order_submit).performClick();
		// With no receiver, submit shows this dialog message.
		assertEquals("请填写收货地址！", dialogMessage());
		view.findViewById(R.id.order_receiver).performClick();
		// For a user without addresses the receiver tap opens type 211, while the buy-now screen's
		// receiver tap opens 210.
		assertEquals(211, ((ActionItem) nextIntent(checkout).getSerializableExtra("ActionItem")).actionType);
		view.findViewById(R.id.order_action).performClick();
		// The action control opens the shop's home, shown by the ShopHomeIndex extra.
		assertTrue(nextIntent(checkout).hasExtra("ShopHomeIndex"));
	}

}
