/*
 * Opens an ordered item by running its product action, within the activity held by the order
 * detail adapter.
 */
package unnamed;

import android.view.View;

/**
 * The ordered item's own page.
 */
final class OrderItemClickListener implements View.OnClickListener {

	private final WeShopOrderDetailAdapter adapter;
	private final OrderItem item;

	OrderItemClickListener(WeShopOrderDetailAdapter adapter, OrderItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Takes the product as it is at tap time, not when the listener was built.
		ActionHelper.handleAction(adapter.activity, item.product, null);
	}

}
