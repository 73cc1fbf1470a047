/*
 * Checks the logged-in user's four coupons. Rows are built straight from the adapter, and answer
 * presses a row's use button, then clicks a child of the dialog's layout by index. Accepting an
 * offer turns the row into an owned coupon and sets its relatedId to 0 on the server, while
 * rejecting removes the row.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

public class CouponTest extends AppTest {

	private ListView list;

	private void open() throws Exception {
		loginAs("liming");
		MyCouponActivity screen = start(openEntry("My coupons"), MyCouponActivity.class);
		list = (ListView) screen.slidingMenu.getChildAt(0);
		waitFor(() -> list.getAdapter().getCount() == 4);
	}

	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The offer's dialog: its button at index (1 accept, 2 reject). */
	private void answer(int position, int index) {
		row(position).findViewById(R.id.use_button).performClick();
		// The dialog's own layout is the first child of its content frame, so index counts that
		// layout's direct children.
		ViewGroup content = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
				.getChildAt(0);
		content.getChildAt(index).performClick();
	}

	@Test
	public void myCouponsShowTheirValueAndPeriodAndAnOffersDetails() throws Exception {
		open();
		assertEquals("Valid: 2026.12.01-2026.12.31", text(row(0), R.id.period_text));
		assertEquals("new", text(row(0), R.id.app_good_comment));
		assertEquals("Valid: no time limit", text(row(1), R.id.period_text));
		assertEquals("10 yuan", text(row(2), R.id.app_good_comment));
		row(2).findViewById(R.id.detail_button).performClick();
		assertEquals("On any order\nTake it by 12-31", dialogMessage());
	}

	@Test
	public void anAcceptedOfferBecomesMineAndARejectedOneGoes() throws Exception {
		open();
		answer(2, 1);
		// An accepted offer no longer has a use button.
		waitFor(() -> row(2).findViewById(R.id.use_button) == null);
		assertEquals(0, server.state.getJSONArray("users").getJSONObject(0).getJSONArray("coupons").getJSONObject(2)
				.getInt("relatedId"));
		answer(3, 2);
		// Rejecting the offer in row 3 takes the list from four rows to three.
		waitFor(() -> list.getAdapter().getCount() == 3);
	}

}
