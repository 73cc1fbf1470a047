/*
 * Runs the first button of an ordered item when tapped, within the activity held by the order
 * detail adapter.
 */
package unnamed;

import android.view.View;

/**
 * The item's first button.
 */
final class OrderGoodsClickListener implements View.OnClickListener {

	private final WeShopOrderDetailAdapter adapter;
	private final OrderItem item;

	OrderGoodsClickListener(WeShopOrderDetailAdapter adapter, OrderItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The item must carry at least one button when this is tapped.
		ActionHelper.handleAction(adapter.activity, (ActionItem) item.buttons.get(0), null);
	}

}
