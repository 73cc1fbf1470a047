package unnamed;

import cn.zhui.client3469940.R;

/**
 * A log in that could not reach the server: the app's error.
 */
final class LoginErrorRunnable implements Runnable {

	private final LoginTask task;

	LoginErrorRunnable(LoginTask task, Exception error) {
		this.task = task;
	}

	public void run() {
		ActionHelper.showError(task.listener.parent.activity, task.listener.parent.activity.getString(R.string.error_default), null);
	}

}
