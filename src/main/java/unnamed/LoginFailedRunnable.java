/*
 * Shows the server's message after a refused log in, on the screen that started it.
 */
package unnamed;

import android.widget.Toast;

/**
 * A refused log in: the server's message.
 */
final class LoginFailedRunnable implements Runnable {

	private final LoginTask task;
	private final LoginResponse response;

	LoginFailedRunnable(LoginTask task, LoginResponse response) {
		this.task = task;
		this.response = response;
	}

	public void run() {
		// A long toast, since the text is the server's reason for the refusal.
		Toast.makeText(task.listener.parent.activity, response.status.message, Toast.LENGTH_LONG).show();
	}

}
