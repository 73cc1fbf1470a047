/*
 * Builds an order-detail action for the tapped order and opens its screen, waiting for a result.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.R;

/**
 * Opens the order's detail, whose changes come back as result 60235.
 */
final class OrderCardClickListener implements View.OnClickListener {

	private final OrderListAdapter adapter;
	private final OrderGroup group;

	OrderCardClickListener(OrderListAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		ActionItem detail = new ActionItem();
		detail.title = adapter.activity.getString(R.string.order_detail);
		detail.actionType = ActionHelper.ORDER_DETAIL;
		// The order id becomes a query parameter, so id 42 gives "&OID=42".
		detail.actionParam = "&OID=" + group.id;
		detail.keepInHistory = true;
		// Request code 60234 lets the list activity recognise this screen's result, which can be
		// 60235 when the order changed.
		adapter.activity.startActivityForResult(ActionHelper.screenIntent(adapter.activity, detail, null), 60234);
	}

}
