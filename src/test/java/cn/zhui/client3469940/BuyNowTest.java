package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.component.MyRange;
import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;
import cn.zhui.client3469940.view.WeShopShopHomeView;
import unnamed.ActionItem;
import unnamed.ReceiverInfo;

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
		waitFor(() -> !WeShopDetailPageView.isCollapsed(page) && !WeShopDetailPageView.isAnimating(page));
		page.findViewById(R.id.detail_more).performClick();
		screen = start(nextIntent(detail), BaseActivity.class);
		view = (WeShopOrderSubmitView) screen.slidingMenu.getChildAt(0);
		waitFor(() -> total().equals("¥12.50"));
	}

	private String total() {
		return WeShopOrderSubmitView.getTotalText(view).getText().toString();
	}

	@Test
	public void aLargerCountAndACouponChangeTheTotalAndRefreshStartsOver() throws Exception {
		open();
		view.findViewById(R.id.submit_quantity).performClick();
		Dialog quantity = ShadowDialog.getLatestDialog();
		((MyRange) quantity.findViewById(R.id.quntity_picker)).getChildAt(2).performClick();
		quantity.findViewById(R.id.dialog_btn_ok).performClick();
		waitFor(() -> total().equals("¥25.00"));
		assertEquals("2", WeShopOrderSubmitView.getQuantityText(view).getText().toString());
		WeShopOrderSubmitView.getCouponText(view).performClick();
		android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
				.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf((ListView) content.getChildAt(0)).performItemClick(1);
		assertEquals("¥15.00", total());
		view.findViewById(R.id.submit_refresh).performClick();
		waitFor(() -> total().equals("¥12.50"));
	}

	@Test
	public void theOrderGoesToPaymentWithItsSeller() throws Exception {
		open();
		view.findViewById(R.id.submit_submit).performClick();
		Intent pay = nextIntent(screen);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(101, pay.getLongExtra("TID", 0));
		assertEquals(2, pay.getLongExtra("toUID", 0));
		view.findViewById(R.id.submit_action).performClick();
		assertTrue(nextIntent(screen).hasExtra("ShopHomeIndex"));
	}

	@Test
	public void aPickedReceiverShowsWithItsDeliveryFee() throws Exception {
		open();
		view.findViewById(R.id.submit_receiver).performClick();
		Intent list = nextIntent(screen);
		assertEquals(210, ((ActionItem) list.getSerializableExtra("ActionItem")).actionType);
		ReceiverInfo elsewhere = new ReceiverInfo();
		elsewhere.receiverId = 1;
		elsewhere.district = 120101;
		elsewhere.receiverName = "Li Ming";
		server.state.getJSONArray("users").getJSONObject(0).getJSONArray("addresses").getJSONObject(0).put("province", 12);
		shadowOf(screen).receiveResult(list, 10002, new Intent().putExtra("ReceiverInfo", elsewhere));
		waitFor(() -> total().equals("¥22.50"));
		assertEquals("Li Ming", ((TextView) WeShopOrderSubmitView.getReceiverNameText(view)).getText().toString());
	}

}
