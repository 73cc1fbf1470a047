package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A tap on a list row: runs the row's action, if it has one.
 */
public final class EntryClickListener implements View.OnClickListener {

	private final Context context;
	private final ActionItem item;

	public EntryClickListener(Context context, ActionItem item) {
		this.context = context;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (item != null) {
			ActionHelper.handleAction(context, item, null);
		}
	}

}
