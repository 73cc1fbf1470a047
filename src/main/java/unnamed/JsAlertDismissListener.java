package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.MyWebChromeClient;

/**
 * A page's alert closed: the dialog only closes.
 */
final class JsAlertDismissListener implements DialogInterface.OnClickListener {

	JsAlertDismissListener(MyWebChromeClient owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
