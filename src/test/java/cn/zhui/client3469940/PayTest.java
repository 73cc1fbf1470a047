/*
 * Exercises the order payment screen. open() logs in, starts "My orders", taps the first action of
 * adapter row 3, and builds WeShopPayActivity from the Intent that tap started, then waits for its
 * four pay types. Tests tap a type by adapter position and follow dialogs, toasts, started Intents
 * and the stub server's order state; buyResult reads the Intent the pay screen sends back.
 * PayChecker.resultStatus is static, so it carries over between tests unless the @After method
 * resets it. The last two tests start PaylistActivity directly.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import cn.zhui.client3469940.view.WeShopMyOrderView;
import unnamed.ActionItem;
import unnamed.PayChecker;

public class PayTest extends AppTest {

	/**
	 * Kept so a test can pause and resume the pay screen, which is how the web-payment test comes
	 * back to it.
	 */
	private ActivityController<WeShopPayActivity> controller;
	private WeShopPayActivity pay;
	private ListView types;

	@After
	public void answerUnpaidAgain() {
		// Static state outlives a test; restoring this value gives every test the answer under
		// which tap(0) shows "The payment was cancelled.".
		PayChecker.resultStatus = "6001";
	}

	/** The unpaid order's "Pay" in my orders. */
	private void open() throws Exception {
		loginAs("liming");
		BaseActivity orders = start(openEntry("My orders"), BaseActivity.class);
		ListView list = WeShopMyOrderView.getListView((WeShopMyOrderView) orders.slidingMenu.getChildAt(0));
		waitFor(() -> list.getAdapter() != null);
		// The click starts an Intent; nextIntent(orders) hands it to buildActivity, and setup()
		// runs the pay screen through create, start and resume.
		list.getAdapter().getView(3, null, list).findViewById(R.id.first_action).performClick();
		controller = Robolectric.buildActivity(WeShopPayActivity.class, nextIntent(orders)).setup();
		pay = controller.get();
		// The pay types list is the first child of the first page in the sliding container.
		types = (ListView) ((android.view.ViewGroup) pay.slidingMenu.getChildAt(0)).getChildAt(0);
		waitFor(() -> types.getAdapter().getCount() == 4);
	}

	private void tap(int type) {
		types.getAdapter().getView(type, null, types).performClick();
	}

	/**
	 * Asserts the ActionItem type of the next Intent the pay screen started, so callers only need
	 * to read its buyok extra.
	 */
	private Intent buyResult() {
		Intent result = nextIntent(pay);
		assertEquals(200003, ((ActionItem) result.getSerializableExtra("ActionItem")).actionType);
		return result;
	}

	@Test
	public void thePluginAnswersUnpaidUnlessATestSaysOtherwise() throws Exception {
		open();
		tap(0);
		assertEquals("The payment was cancelled.", dialogMessage());
		PayChecker.resultStatus = "9000";
		tap(0);
		assertTrue(buyResult().getBooleanExtra("buyok", false));
		assertEquals(1, shadowOf(pay).getResultCode());
	}

	@Test
	public void backFromTheWebPageTheServerSaysWhetherItIsPaid() throws Exception {
		open();
		// Order state 2 makes the server refuse the payment, and the toast names the id read from
		// the same JSON object.
		JSONObject order = server.state.getJSONArray("orders").getJSONObject(0).put("state", 2);
		tap(2);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Order " + order.getLong("id") + " is not to be paid.", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		order.put("state", 1);
		// Round 0 keeps the order at state 1, so confirming shows "not paid yet". Round 1 sets
		// state 2 just before confirming, and the screen then returns buyok true.
		for (int time = 0; time < 2; time++) {
			tap(2);
			assertEquals(10, ((ActionItem) nextIntent(pay).getSerializableExtra("ActionItem")).actionType);
			// Pausing then resuming is how the test comes back from the web page; the confirmation
			// dialog is awaited only after it.
			controller.pause().resume();
			waitFor(() -> latestDialog() != null && latestDialog().isShowing());
			if (time == 1) {
				server.state.getJSONArray("orders").getJSONObject(0).put("state", 2);
			}
			latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			if (time == 0) {
				waitFor(() -> "The order is not paid yet.".equals(ShadowToast.getTextOfLatestToast()));
			}
		}
		assertTrue(buyResult().getBooleanExtra("buyok", false));
	}

	@Test
	public void theCardReadersPluginIsDownloadedThenOpensAndComesBackUnpaid() throws Exception {
		open();
		tap(3);
		// Confirming the download prompt writes a 4096-byte file and starts an install Intent
		// whose content URI reports the same size.
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent install = nextIntent(pay);
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(4096, new File(pay.d + "/umspay.apk").length());
		assertEquals(4096, pay.getContentResolver().openFileDescriptor(install.getData(), "r").getStatSize());
		assertFalse(WeShopPayActivity.h(pay).isShowing());
		// With the file in place, the second tap starts the plugin for a result and passes the
		// order as a pipe-separated xml extra; RESULT_CANCELED then leads to a question dialog.
		tap(3);
		// The install Intent was started (request code -1) before; the plugin comes with request code 0.
		waitFor(() -> shadowOf(pay).peekNextStartedActivityForResult().requestCode == 0);
		ShadowActivity.IntentForResult plugin = shadowOf(pay).getNextStartedActivityForResult();
		assertEquals("ZHUI|T01|Zhui Shop|11", plugin.intent.getStringExtra("xml"));
		shadowOf(pay).receiveResult(plugin.intent, Activity.RESULT_CANCELED, null);
		assertEquals("Has the payment gone through?", dialogMessage());
	}

	@Test
	public void theBankCardWantsItsOwnPluginAndCancellingLeavesTheOrderUnpaid() throws Exception {
		open();
		// The install prompt is answered once with yes and once with no; after both, no plugin
		// file exists.
		for (int button : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
			tap(1);
			waitFor(() -> latestDialog() != null && latestDialog().isShowing()
					&& "The pay plugin is not installed. Install it now?".equals(String.valueOf(shadowOf(latestDialog()).getMessage())));
			latestDialog().getButton(button).performClick();
			idle();
		}
		assertFalse(new File(pay.d + "/umspay.apk").exists());
		((android.view.ViewGroup) pay.slidingMenu.getChildAt(0)).getChildAt(1).performClick();
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(buyResult().getBooleanExtra("buyok", true));
		assertTrue(pay.isFinishing());
	}

	@Test
	public void loggedOutThePayListSaysWhy() throws Exception {
		start(openEntry("Pay list"), PaylistActivity.class);
		assertEquals("Please log in first.", dialogMessage());
	}

	@Test
	public void thePayListPaysEveryUnpaidOrderAtOnce() throws Exception {
		loginAs("liming");
		PaylistActivity list = start(openEntry("Pay list"), PaylistActivity.class);
		ListView ways = (ListView) list.slidingMenu.getChildAt(0);
		waitFor(() -> ways.getAdapter().getCount() == 2);
		assertEquals("11", list.b);
		// Way 1 asks to install a plugin; declining and then tapping way 0 makes the list return
		// buyok false.
		ways.getAdapter().getView(1, null, ways).performClick();
		waitFor(() -> latestDialog() != null
				&& "The pay plugin is not installed. Install it now?".equals(String.valueOf(shadowOf(latestDialog()).getMessage())));
		latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ways.getAdapter().getView(0, null, ways).performClick();
		Intent result = nextIntent(list);
		assertFalse(result.getBooleanExtra("buyok", true));
	}

}
