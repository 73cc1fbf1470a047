package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * An entry of the error dialog: runs the status action it stands for.
 */
final class StatusActionListener implements DialogInterface.OnClickListener {

	private final Context context;
	private final StatusResult status;

	StatusActionListener(Context context, StatusResult status) {
		this.context = context;
		this.status = status;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActionHelper.handleAction(context, status.actions.get(which), null);
	}

}
