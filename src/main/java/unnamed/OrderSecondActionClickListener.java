package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.R;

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
		new AlertDialog.Builder(adapter.activity).setTitle(((ActionItem) group.actions.get(1)).title)
				.setMessage(R.string.confirm_action).setPositiveButton(R.string.yes, new ItemDialogClickListener(this))
				.setNegativeButton(R.string.no, null).show();
	}

}
