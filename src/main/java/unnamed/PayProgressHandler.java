/*
 * Drives the dialog returned by WeShopPayActivity.h from messages on the looper it is built with.
 * Code -1 shows the error text from the message data, closes the dialog and toasts that text. Code
 * 0 sets the maximum to 100 and code 1 sets the percent done. Code 2 shows the install_step_3
 * message, hands the umspay.apk path under d to WeShopPayActivity.a, then closes the dialog.
 * Messages are skipped if the handling thread is interrupted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;
import android.util.Log;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

public final class PayProgressHandler extends Handler {
	private WeShopPayActivity activity;

	public PayProgressHandler(WeShopPayActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (!Thread.currentThread().isInterrupted()) {
			Log.i("msg what", String.valueOf(message.what));
			switch (message.what) {
			case -1:
				String error = message.getData().getString("error");
				WeShopPayActivity.h(this.activity).setMessage(error);
				// The download ended: the dialog closes and the reason stays on screen.
				WeShopPayActivity.h(this.activity).dismiss();
				Toast.makeText(this.activity, error, Toast.LENGTH_LONG).show();
				break;
			case 0:
				WeShopPayActivity.h(this.activity).setMax(100);
				break;
			case 1:
				// Without a known length the bar stays at 0.
				int num = this.activity.c > 0 ? this.activity.b * 100 / this.activity.c : 0;
				WeShopPayActivity.h(this.activity).setProgress(num);
				break;
			case 2:
				WeShopPayActivity.h(this.activity).setMessage(
						this.activity.getResources().getString(
								R.string.install_step_3));
				WeShopPayActivity.a(this.activity, this.activity.d + "/umspay.apk");
				WeShopPayActivity.h(this.activity).dismiss();
				break;
			}
		}
		super.handleMessage(message);
	}
}
