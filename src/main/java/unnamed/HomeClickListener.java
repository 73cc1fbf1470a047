package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.HtmlModeActivity;
import cn.zhui.client3469940.R;

/**
 * The web app's home button pressed with a key: asks before leaving the app.
 */
final class HomeClickListener implements View.OnClickListener {

	final PageLoadRunnable pageLoader;

	HomeClickListener(PageLoadRunnable pageLoader) {
		this.pageLoader = pageLoader;
	}

	/** A touch is answered by HtmlModeTouchListener (a tap asks, a drag doesn't); this asks for a key press. */
	public void onClick(View v) {
		HtmlModeActivity activity = pageLoader.holder.activity;
		if (HtmlModeActivity.isMoved(activity) || HtmlModeActivity.isDragEnabled(activity)) {
			HtmlModeActivity.setMoved(activity, false);
			HtmlModeActivity.setDragging(activity, false);
			return;
		}
		new AlertDialog.Builder(pageLoader.holder.activity).setIcon(R.drawable.z46).setTitle(R.string.warning)
				.setMessage(R.string.warning_exit).setPositiveButton(R.string.yes, new ExitDialogListener2(this))
				.setNegativeButton(R.string.no, null).show();
	}

}
