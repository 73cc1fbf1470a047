/*
 * Exercises the receiver address screens reached from the cart's checkout. receiverScreen logs a
 * user in, opens the cart, moves to checkout, waits for its cart info and taps the receiver area,
 * then returns whatever screen that starts. For wangfang the tap opens the add form; for liming,
 * who has addresses, it opens the list. The tests fill fields through type and check both the
 * form's validation messages and the addresses the stub server stores for each user, which
 * addresses reads back.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cn.zhui.client3469940.view.CityPickerView;
import cn.zhui.client3469940.view.WeShopOrderCartView;
import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;
import unnamed.ReceiverInfo;

public class AddressTest extends AppTest {

	/**
	 * Kept as a field so that receiverScreen can read the intent started by the receiver tap.
	 */
	private BaseActivity checkout;

	/** The receiver area of the user's cart checkout, tapped: what it opens. */
	private BaseActivity receiverScreen(String user) throws Exception {
		loginAs(user);
		Intent intent = openEntry("Cart");
		BaseActivity cart = start(intent, BaseActivity.class);
		// Child 1 of the cart view, and then child 1 of that, is the control that starts checkout;
		// both indexes follow the layout's order.
		ViewGroup bar = (ViewGroup) ((ViewGroup) cart.slidingMenu.getChildAt(0)).getChildAt(1);
		bar.getChildAt(1).performClick();
		checkout = start(nextIntent(cart), BaseActivity.class);
		WeShopOrderCartView view = (WeShopOrderCartView) checkout.slidingMenu.getChildAt(0);
		// Waits until checkout holds its cart info before it taps the receiver area.
		waitFor(() -> WeShopOrderCartView.getCartInfo(view) != null);
		view.findViewById(R.id.order_receiver).performClick();
		return start(nextIntent(checkout), BaseActivity.class);
	}

	private void type(BaseActivity form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	private JSONArray addresses(int user) throws Exception {
		// The index is the user's position in the server's users array: the tests read liming's
		// addresses at 0 and wangfang's at 1.
		return server.state.getJSONArray("users").getJSONObject(user).getJSONArray("addresses");
	}

	@Test
	public void aNewAddressNeedsItsRegionPickedAndAMobileNumber() throws Exception {
		BaseActivity form = receiverScreen("wangfang");
		form.findViewById(R.id.address_save).performClick();
		// Saving before a region is picked is refused with a toast, not a dialog.
		assertEquals("Please pick the province, city and district.", ShadowToast.getTextOfLatestToast());
		form.findViewById(R.id.address_region).performClick();
		Intent pick = nextIntent(form);
		CityPickerView picker = (CityPickerView) start(pick, BaseActivity.class).slidingMenu.getChildAt(0);
		// Three taps on the picker, one for each level: row 0, row 0, then row 1. These give the
		// district shown as Binjiang below.
		for (int position : new int[] { 0, 0, 1 }) {
			shadowOf(picker).performItemClick(position);
		}
		BaseActivity pickerScreen = (BaseActivity) picker.getContext();
		// The picker's result is passed back by hand, because separately built Robolectric
		// activities do not deliver results to each other.
		shadowOf(form).receiveResult(pick, shadowOf(pickerScreen).getResultCode(), shadowOf(pickerScreen).getResultIntent());
		assertEquals("Binjiang", WeShopReceiverAddressAddView.getDistrictText(
				(WeShopReceiverAddressAddView) form.slidingMenu.getChildAt(0)).getText().toString());
		type(form, R.id.address_street, "3 River Street");
		type(form, R.id.address_name, "Wang Fang");
		type(form, R.id.address_mobile, "1380");
		type(form, R.id.address_postcode, "310052");
		form.findViewById(R.id.address_save).performClick();
		// A four-digit mobile number is refused in a dialog; the 11-digit one below is accepted.
		assertEquals("The mobile number needs 11 digits.", dialogMessage());
		type(form, R.id.address_mobile, "13800000002");
		form.findViewById(R.id.address_save).performClick();
		waitFor(() -> shadowOf(form).getResultCode() == 10003);
		// The stored full address is the province, city and district names and the street, joined
		// by spaces.
		assertEquals("Zhejiang Hangzhou Binjiang 3 River Street", addresses(1).getJSONObject(0).getString("fullAddress"));
		ReceiverInfo saved = (ReceiverInfo) shadowOf(form).getResultIntent().getSerializableExtra("ReceiverInfo");
		// The new address comes back to checkout with receiverId 2, as assigned by the server.
		assertEquals(2, saved.receiverId);
	}

	@Test
	public void anAddressIsEditedFromItsDetailsOrMadeTheDefault() throws Exception {
		// Adds a second, non-default address with receiverId 7 for liming, so that list row 1 is
		// this address.
		JSONObject second = new JSONObject().put("receiverId", 7).put("province", 12).put("city", 1201).put("district", 120101)
				.put("address", "8 River Road").put("fullAddress", "Shanghai Shanghai Pudong 8 River Road")
				.put("receiverName", "Li Ming").put("mobileNumber", "13800000001").put("postCode", "200000")
				.put("isDefault", false);
		addresses(0).put(second);
		BaseActivity list = receiverScreen("liming");
		ListView rows = (ListView) ((ViewGroup) list.slidingMenu.getChildAt(0)).getChildAt(0);
		((ViewGroup) rows.getAdapter().getView(1, null, rows)).getChildAt(1).performClick();
		BaseActivity details = start(nextIntent(list), BaseActivity.class);
		details.findViewById(R.id.address_edit).performClick();
		BaseActivity form = start(nextIntent(details), BaseActivity.class);
		assertEquals("8 River Road", ((EditText) form.findViewById(R.id.address_street)).getText().toString());
		type(form, R.id.address_street, "9 River Road");
		form.findViewById(R.id.address_save).performClick();
		// An edit save sets result code 10001, while an add save sets 10003; the server rewrites
		// the full address of the entry at index 1.
		waitFor(() -> shadowOf(form).getResultCode() == 10001);
		assertEquals("Shanghai Shanghai Pudong 9 River Road", addresses(0).getJSONObject(1).getString("fullAddress"));
		details.findViewById(R.id.address_set_default).performClick();
		waitFor(() -> shadowOf(details).getResultCode() == 10003);
		assertTrue(addresses(0).getJSONObject(1).getBoolean("isDefault"));
		// Making this address the default clears the flag on the other one.
		assertFalse(addresses(0).getJSONObject(0).getBoolean("isDefault"));
	}

}
