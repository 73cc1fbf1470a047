/*
 * Shows the server's reply to a password change as a long toast over the activity reached through
 * the task's listener.
 */
package unnamed;

import android.widget.Toast;

/**
 * The server's word on a password change.
 */
final class PasswordResultRunnable implements Runnable {

	private final PasswordChangeTask task;
	private final String message;

	PasswordResultRunnable(PasswordChangeTask task, String message) {
		this.task = task;
		this.message = message;
	}

	public void run() {
		Toast.makeText(task.listener.parent.activity, message, Toast.LENGTH_LONG).show();
	}

}
