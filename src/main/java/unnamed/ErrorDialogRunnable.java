package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The error dialog of ActionHelper.showError. With status actions, the message is the title and
 * each action is an entry that runs it.
 */
final class ErrorDialogRunnable implements Runnable {

	private final Activity activity;
	private final String message;
	private final StatusResult status;

	ErrorDialogRunnable(Activity activity, String message, StatusResult status) {
		this.activity = activity;
		this.message = message;
		this.status = status;
	}

	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setPositiveButton(android.R.string.ok, null);
		if (status != null && !status.actions.isEmpty()) {
			CharSequence[] titles = new CharSequence[status.actions.size()];
			for (int i = 0; i < titles.length; i++) {
				titles[i] = status.actions.get(i).title;
			}
			builder.setTitle(message).setItems(titles, new StatusActionListener(activity, status));
		} else {
			builder.setMessage(message);
		}
		builder.show();
	}

}
