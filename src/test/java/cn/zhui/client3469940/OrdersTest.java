/*
 * Covers the shop order flow: the order list and its paging, payment and cancellation, order
 * detail actions, parcel tracking, disputes and evaluations. Each test logs in as "liming", opens
 * "My orders" and waits for the list. It then checks both the screens and server.state, which the
 * stub server updates as the app acts. Rows are newest first while server.state keeps stored
 * order, so with the four stored orders row i is orders[3 - i]. Several flows end by setting
 * result code 60235 on the finishing screen.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopAlbumView;
import cn.zhui.client3469940.view.WeShopEvaluationView;
import cn.zhui.client3469940.view.WeShopLogisticView;
import cn.zhui.client3469940.view.WeShopMyOrderView;
import stubserver.StubServer;
import unnamed.ActionItem;

public class OrdersTest extends AppTest {

	/**
	 * screen and list are set by open and read by the row helper.
	 */
	private BaseActivity screen;
	private ListView list;

	/**
	 * loginAs runs first so the order request carries a login.
	 */
	private void open() throws Exception {
		loginAs("liming");
		screen = start(openEntry("My orders"), BaseActivity.class);
		list = WeShopMyOrderView.getListView((WeShopMyOrderView) screen.slidingMenu.getChildAt(0));
		// The adapter is set only after the server's first page arrives.
		waitFor(() -> list.getAdapter() != null);
	}

	private View row(int position) {
		// Builds a new row view on every call, so re-read a row after any change rather than
		// keeping an old view.
		return list.getAdapter().getView(position, null, list);
	}

	private String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private int state(int index) throws Exception {
		// Reads an order's state straight from the stub server's data, to check what the app asked
		// the server to change.
		return server.state.getJSONArray("orders").getJSONObject(index).getInt("state");
	}

	@Test
	public void myOrdersShowNewestFirstAndTheHomeControlGoesHome() throws Exception {
		open();
		assertEquals(4, list.getAdapter().getCount());
		// Newest first: row 0 is the received order and row 1 holds two items.
		assertEquals("Received", text(row(0), R.id.order_status));
		assertEquals("2 items", text(row(1), R.id.item_count));
		((ViewGroup) screen.slidingMenu.getChildAt(0)).getChildAt(0).performClick();
		Intent home = nextIntent(screen);
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void aRefusedNextPageOfOrdersLoadsOnTheNextScroll() throws Exception {
		JSONArray orders = server.state.getJSONArray("orders");
		// 17 copies with ids 100 to 116 make 21 orders: a first page of 20 and one order on the
		// next page.
		for (int i = 0; i < 17; i++) {
			orders.put(new JSONObject(orders.getJSONObject(0).toString()).put("id", 100 + i));
		}
		open();
		WeShopMyOrderView orderView = (WeShopMyOrderView) screen.slidingMenu.getChildAt(0);
		waitFor(() -> list.getAdapter().getCount() == 20);
		// With the login emptied, the next-page request is refused with a "log in first" dialog.
		// After logging in again, the same scroll (15 + 5 = 20, the end) loads the 21st order.
		unnamed.AppConfig.loginString = "";
		orderView.onScroll(list, 15, 5, 20);
		assertEquals("Please log in first.", dialogMessage());
		loginAs("liming");
		orderView.onScroll(list, 15, 5, 20);
		waitFor(() -> list.getAdapter().getCount() == 21);
	}

	@Test
	public void anUnpaidOrderIsPaidOrCancelledAfterAYes() throws Exception {
		open();
		row(3).findViewById(R.id.first_action).performClick();
		// Pay opens WeShopPayActivity with TID 11 and toUID 2.
		Intent pay = nextIntent(screen);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(11, pay.getLongExtra("TID", 0));
		assertEquals(2, pay.getLongExtra("toUID", 0));
		row(3).findViewById(R.id.second_action).performClick();
		// Cancel asks first; after yes the row reads Cancelled and orders[0] has state 6.
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> text(row(3), R.id.order_status).equals("Cancelled"));
		assertEquals(6, state(0));
	}

	@Test
	public void anotherUsersOrderIsRefused() throws Exception {
		loginAs("wangfang");
		// Order 11 is in liming's list, so when wangfang opens it through action type 233 the
		// server answers "No such order."
		ActionItem detail = new ActionItem();
		detail.actionType = 233;
		detail.actionParam = "&OID=11";
		start(new Intent(MyApplication.instance, BaseActivity.class).putExtra("ActionItem", detail), BaseActivity.class);
		assertEquals("No such order.", dialogMessage());
	}

	@Test
	public void anOrdersDetailRunsItsActionsAndItsItemsOpenTheirPages() throws Exception {
		open();
		row(1).performClick();
		BaseActivity detail = start(nextIntent(screen), BaseActivity.class);
		// The detail's first child is the item list and its second holds the action buttons.
		ListView items = (ListView) ((ViewGroup) detail.slidingMenu.getChildAt(0)).getChildAt(0);
		waitFor(() -> items.getAdapter() != null);
		assertEquals(3, items.getAdapter().getCount());
		// Two item rows plus a summary row, whose total reads ¥58.00.
		assertEquals("Total ¥58.00", text(items.getAdapter().getView(2, null, items), R.id.weshop_orderDetailSummaryFifthTxt));
		ViewGroup buttons = (ViewGroup) ((ViewGroup) detail.slidingMenu.getChildAt(0)).getChildAt(1);
		buttons.getChildAt(0).performClick();
		assertEquals(234, ((ActionItem) nextIntent(detail).getSerializableExtra("ActionItem")).actionType);
		// The second button asks before acting, so orders[2] stays at state 3 until yes. After yes
		// it is 4, the buttons become two with Evaluate first, and the detail sets result 60235.
		buttons.getChildAt(1).performClick();
		assertEquals(3, state(2));
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> buttons.getChildCount() == 2 && ((TextView) buttons.getChildAt(0)).getText().toString().equals("Evaluate"));
		assertEquals(4, state(2));
		assertEquals(60235, shadowOf(detail).getResultCode());
		// Both the item's second button and a tap on the item open the item's page.
		items.getAdapter().getView(0, null, items).findViewById(R.id.secondBtn).performClick();
		assertTrue(nextIntent(detail).hasExtra("WeShopItemInfo"));
		items.getAdapter().getView(0, null, items).performClick();
		assertTrue(nextIntent(detail).hasExtra("WeShopItemInfo"));
	}

	@Test
	public void aParcelShowsItsWay() throws Exception {
		open();
		row(1).findViewById(R.id.first_action).performClick();
		BaseActivity parcels = start(nextIntent(screen), BaseActivity.class);
		WeShopLogisticView view = (WeShopLogisticView) parcels.slidingMenu.getChildAt(0);
		ViewGroup entries = (ViewGroup) view.getChildAt(0);
		// Parcel tracking lists two parcels; tapping the first puts its carrier and number on the
		// first line of the result text.
		waitFor(() -> entries.getChildCount() == 2);
		entries.getChildAt(0).performClick();
		waitFor(() -> WeShopLogisticView.getResultText(view).getText().toString().startsWith("SF Express SF1001\n"));
	}

	@Test
	public void aDisputeIsSentAndTheListHearsOfIt() throws Exception {
		open();
		row(2).findViewById(R.id.first_action).performClick();
		WeShopArgueActivity argue = start(nextIntent(screen), WeShopArgueActivity.class);
		WeShopArgueActivity.getMessageInput(argue).setText("Still not shipped");
		// With orders[1] at state 5 the server refuses the dispute. Its message appears as a toast
		// and the screen stays open.
		server.state.getJSONArray("orders").getJSONObject(1).put("state", 5);
		((ViewGroup) argue.slidingMenu.getChildAt(0)).getChildAt(1).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("This order is evaluated.", ShadowToast.getTextOfLatestToast());
		assertFalse(argue.isFinishing());
		// With the server stopped, the same submit shows the default error toast.
		server.stop();
		ShadowToast.reset();
		((ViewGroup) argue.slidingMenu.getChildAt(0)).getChildAt(1).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(argue.getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
		server.start(StubServer.PORT);
		// Back at state 2 the dispute succeeds. The screen finishes with 60235, and the server
		// stores state 7 and the dispute text.
		server.state.getJSONArray("orders").getJSONObject(1).put("state", 2);
		((ViewGroup) argue.slidingMenu.getChildAt(0)).getChildAt(1).performClick();
		waitFor(() -> argue.isFinishing());
		assertEquals(60235, shadowOf(argue).getResultCode());
		assertEquals(7, state(1));
		assertEquals("Still not shipped", server.state.getJSONArray("orders").getJSONObject(1).getString("dispute"));
	}

	/**
	 * The comment the server stored most recently.
	 */
	private JSONObject lastComment() throws Exception {
		return server.state.getJSONArray("comments").getJSONObject(server.state.getJSONArray("comments").length() - 1);
	}

	@Test
	public void anOrdersEvaluationCarriesAPictureFromTheCameraAndCloses() throws Exception {
		open();
		row(0).findViewById(R.id.first_action).performClick();
		BaseActivity evaluation = start(nextIntent(screen), BaseActivity.class);
		WeShopEvaluationView view = (WeShopEvaluationView) evaluation.slidingMenu.getChildAt(0);
		waitFor(() -> WeShopEvaluationView.getCoverInfos(view).size() == 1);
		// Submitting with no text and no picture shows the length rule.
		view.findViewById(R.id.evaluation_submit).performClick();
		assertEquals("Write a few words or add a picture, 140 characters at most.", ShadowToast.getTextOfLatestToast());
		WeShopEvaluationView.getContentEdit(view).setText("Lovely tea");
		// "Lovely tea" is 10 characters, so 140 - 10 = 130 remain.
		assertEquals("130 characters left", WeShopEvaluationView.getCountView(view).getText().toString());
		WeShopEvaluationView.getAddPictureView(view).performClick();
		Intent pick = nextIntent(evaluation);
		BaseActivity picker = start(pick, BaseActivity.class);
		// External storage is reported mounted before add is pressed; the album then starts the
		// camera for a result.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		picker.findViewById(R.id.album_add).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
		// Three bytes are written at the album's camera path before RESULT_OK arrives with no
		// data, so a photo file exists there when the album handles the result.
		FileOutputStream shot = new FileOutputStream(WeShopAlbumView.getCameraPath((WeShopAlbumView) picker.slidingMenu.getChildAt(0)));
		shot.write(new byte[] { 1, 2, 3 });
		shot.close();
		shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
		picker.findViewById(R.id.album_done).performClick();
		// The picker's result code and intent are passed back to the evaluation screen by hand.
		shadowOf(evaluation).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		// The chosen picture is uploaded before submit, leaving one upload group.
		waitFor(() -> WeShopEvaluationView.getUploadGroups(view).size() == 1);
		view.findViewById(R.id.evaluation_submit).performClick();
		waitFor(() -> evaluation.isFinishing());
		assertEquals(60235, shadowOf(evaluation).getResultCode());
		// Submit moves orders[3] to state 5 and stores a comment with today's date and a picture
		// URL ending in /uploads/1001.
		assertEquals(5, server.state.getJSONArray("orders").getJSONObject(3).getInt("state"));
		assertEquals("Lovely tea", lastComment().getString("content"));
		assertEquals(java.time.LocalDate.now().toString(), lastComment().getString("createdAt"));
		assertTrue(lastComment().getJSONArray("pictures").getString(0).endsWith("/uploads/1001"));
	}

	@Test
	public void anItemIsReviewedDirectlyFromItsOrder() throws Exception {
		open();
		row(0).performClick();
		BaseActivity detail = start(nextIntent(screen), BaseActivity.class);
		ListView items = (ListView) ((ViewGroup) detail.slidingMenu.getChildAt(0)).getChildAt(0);
		waitFor(() -> items.getAdapter() != null);
		// The item's first button reviews only that item. The evaluation shows "Green tea 1", and
		// on submit it finishes with result 222 and a comment for contentId 1 and orderId "14".
		items.getAdapter().getView(0, null, items).findViewById(R.id.firstBtn).performClick();
		BaseActivity evaluation = start(nextIntent(detail), BaseActivity.class);
		WeShopEvaluationView view = (WeShopEvaluationView) evaluation.slidingMenu.getChildAt(0);
		waitFor(() -> ((TextView) view.findViewById(R.id.evaluation_cover)).getText().toString().equals("Green tea 1"));
		WeShopEvaluationView.getContentEdit(view).setText("Fresh and green");
		view.findViewById(R.id.evaluation_submit).performClick();
		waitFor(() -> evaluation.isFinishing());
		assertEquals(222, shadowOf(evaluation).getResultCode());
		assertEquals(1, lastComment().getLong("contentId"));
		assertEquals("14", lastComment().getString("orderId"));
	}

}
