/*
 * Positive-button handler of the exit dialog that HtmlModeTouchListener shows. It sets RESULT_OK
 * on the HTML mode activity and shuts the application down before System.exit(0) ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zhui.client3469940.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlModeTouchListener owner;

	ExitConfirmListener(HtmlModeTouchListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		owner.owner.holder.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.shutdown();
		System.exit(0);
	}
}
