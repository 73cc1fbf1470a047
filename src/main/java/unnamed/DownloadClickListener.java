/*
 * Handles a dialog button press for the plugin download. It hands a new ProgressDialog to
 * WeShopPayActivity.b, then sets up the dialog returned by h as a horizontal, non-cancelable bar
 * with the install_step_1 message and shows it. Finally it starts ApkDownloadThread and closes the
 * clicked dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

public final class DownloadClickListener implements
		DialogInterface.OnClickListener {
	final WeShopPayActivity activity;

	public DownloadClickListener(WeShopPayActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		WeShopPayActivity.b(this.activity,
				new ProgressDialog(this.activity));
		WeShopPayActivity.h(this.activity).setProgressStyle(
				ProgressDialog.STYLE_HORIZONTAL);
		WeShopPayActivity.h(this.activity).setTitle(
				this.activity.getResources().getString(R.string.app_name));
		WeShopPayActivity.h(this.activity).setMessage(
				this.activity.getResources()
						.getString(R.string.install_step_1));
		WeShopPayActivity.h(this.activity).setIndeterminate(false);
		WeShopPayActivity.h(this.activity).setCancelable(false);
		WeShopPayActivity.h(this.activity).setCanceledOnTouchOutside(false);
		WeShopPayActivity.h(this.activity).setProgress(0);
		// setProgress(0) followed by incrementProgressBy(1) leaves the bar at 1, so a sliver shows
		// before any bytes arrive.
		WeShopPayActivity.h(this.activity).incrementProgressBy(1);
		WeShopPayActivity.h(this.activity).show();
		
		ApkDownloadThread thread = new ApkDownloadThread(this);
		thread.start();
		// The download thread reads this listener's activity field, so the listener stays
		// reachable after the dialog closes.
		dialog.dismiss();
	}
}
