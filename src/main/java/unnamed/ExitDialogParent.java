/*
 * Shows a warning dialog over the page loader's activity on each click of the view; Yes goes to
 * ExitDialogListener, and No, having a null listener, only closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.R;

/**
 * The web app's exit button: asks before leaving the app.
 */
final class ExitDialogParent implements View.OnClickListener {

	final PageLoadRunnable pageLoader;

	ExitDialogParent(PageLoadRunnable pageLoader) {
		this.pageLoader = pageLoader;
	}

	public void onClick(View v) {
		// The activity is reached through pageLoader.holder, so the holder must be set before a
		// click.
		new AlertDialog.Builder(pageLoader.holder.activity).setIcon(R.drawable.z46).setTitle(R.string.warning)
				.setMessage(R.string.warning_exit).setPositiveButton(R.string.yes, new ExitDialogListener(this))
				.setNegativeButton(R.string.no, null).show();
	}

}
