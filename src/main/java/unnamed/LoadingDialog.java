package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import cn.zhui.client3469940.R;

/**
 * The "loading" dialog of the open tasks. Dialog.dismiss may be called from any thread and more
 * than once.
 */
public final class LoadingDialog extends ProgressDialog {

	private LoadingDialog(Context context) {
		super(context);
		setMessage(context.getString(R.string.loading));
		setCancelable(false);
	}

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}

}
