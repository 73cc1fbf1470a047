package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.R;

/**
 * The server's record says the order is not paid yet.
 */
final class PayCheckFailureRunnable implements Runnable {

	private final PayCheckTask task;

	PayCheckFailureRunnable(PayCheckTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.dialog.dismiss();
		Toast.makeText(task.owner.activity, R.string.buy_not_paid, Toast.LENGTH_LONG).show();
	}

}
