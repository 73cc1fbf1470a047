/*
 * Runs a server-defined menu entry's action on the activity that owns the menu.
 */
package unnamed;

import android.view.View;

/**
 * A server-defined menu entry: runs its action.
 */
final class MenuItemClickListener implements View.OnClickListener {

	private MenuItemAdapter adapter;
	private ActionItem item;

	MenuItemClickListener(MenuItemAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Hands over no extra argument, so handleAction has only the item's own fields to work
		// with.
		ActionHelper.handleAction(adapter.activity, item, null);
	}

}
