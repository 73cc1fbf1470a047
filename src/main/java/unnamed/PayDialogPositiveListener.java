package unnamed;

import android.content.DialogInterface;

/**
 * Installs the missing pay plugin: it is downloaded first.
 */
final class PayDialogPositiveListener implements DialogInterface.OnClickListener {

	private final PayTask task;

	PayDialogPositiveListener(PayTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		PayCheckHelper.install(task.activity);
	}

}
