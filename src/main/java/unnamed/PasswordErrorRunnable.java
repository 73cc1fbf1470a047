package unnamed;

import cn.zhui.client3469940.R;

/**
 * A password change that could not reach the server: the app's error.
 */
final class PasswordErrorRunnable implements Runnable {

	private final PasswordChangeTask task;

	PasswordErrorRunnable(PasswordChangeTask task, Exception error) {
		this.task = task;
	}

	public void run() {
		ActionHelper.showError(task.listener.parent.activity, task.listener.parent.activity.getString(R.string.error_default), null);
	}

}
