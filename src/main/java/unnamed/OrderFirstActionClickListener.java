/*
 * Runs the order's first offered action when its button is tapped, within the activity that the
 * order list adapter holds.
 */
package unnamed;

import android.view.View;

/**
 * An order's first action, such as paying it.
 */
final class OrderFirstActionClickListener implements View.OnClickListener {

	private final OrderListAdapter adapter;
	private final OrderGroup group;

	OrderFirstActionClickListener(OrderListAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		// The action is read at tap time, so the group must hold at least one action by then.
		ActionHelper.handleAction(adapter.activity, (ActionItem) group.actions.get(0), null);
	}

}
