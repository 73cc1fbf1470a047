package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The yes of an action that asks for confirmation: runs it.
 */
final class ActionConfirmListener implements DialogInterface.OnClickListener {

	private final Context context;
	private final ActionItem item;
	private final InnerItem inner;

	ActionConfirmListener(Context context, ActionItem item, InnerItem inner) {
		this.context = context;
		this.item = item;
		this.inner = inner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActionHelper.run(context, item, inner);
	}

}
