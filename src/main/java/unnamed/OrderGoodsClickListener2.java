/*
 * Runs the second button of an ordered item when tapped, within the activity held by the order
 * detail adapter.
 */
package unnamed;

import android.view.View;

/**
 * The item's second button.
 */
final class OrderGoodsClickListener2 implements View.OnClickListener {

	private final WeShopOrderDetailAdapter adapter;
	private final OrderItem item;

	OrderGoodsClickListener2(WeShopOrderDetailAdapter adapter, OrderItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The item must carry at least two buttons when this is tapped.
		ActionHelper.handleAction(adapter.activity, (ActionItem) item.buttons.get(1), null);
	}

}
