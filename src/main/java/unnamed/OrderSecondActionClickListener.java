package unnamed;

import android.view.View;

/**
 * An order's second action, such as cancelling it, after a yes.
 */
final class OrderSecondActionClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	final OrderGroup group;

	OrderSecondActionClickListener(OrderListAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		ActionHelper.confirm(adapter.activity, (ActionItem) group.actions.get(1), new ItemDialogClickListener(this));
	}

}
