/*
 * Handles taps on a dialog whose entries are a status result's actions. These may be followed by a
 * retry entry and a last entry that closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.ActionView;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
	
	private ActionView actionView;
	
	private StatusResult dialogItems;
	private CharSequence[] choices;
	
	public ActionDialogClickListener(ActionView actionView, StatusResult dialogItems,
			CharSequence[] choices) {
		this.actionView = actionView;
		this.dialogItems = dialogItems;
		this.choices = choices;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Taps are matched in this order. Indices below the action count run that action. An index
		// equal to the count retries unless retry is disabled. The last choice finishes the
		// activity. With 2 actions and 4 choices, 0 and 1 run actions, 2 shows the loading dialog
		// and loads on a new thread, and 3 finishes.
		if (which < dialogItems.actions.size()) {
			ActionHelper.handleAction(ActionView.getActivity(actionView), dialogItems.actions.get(which), null);
		} else if (which == dialogItems.actions.size() && !dialogItems.retryDisabled) {
			ActionView.getLoadingDialog(actionView).show();
			new Thread(ActionView.getLoadMoreRunnable(actionView)).start();
		} else if (which == choices.length - 1) {
			ActionView.getActivity(actionView).finish();
		}
	}
	
}
