/*
 * Chrome client for the HTML mode page. It turns web file-upload requests into a system chooser
 * and replaces JavaScript alerts with a native dialog. Each openFileChooser form stores the page's
 * callback on the activity first and only then starts a GET_CONTENT chooser with request code 1,
 * so the callback is already in place when a result can arrive. The activity is reached through
 * the owner's holder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3469940.HtmlModeActivity;
import cn.zhui.client3469940.MyWebChromeClient;
import cn.zhui.client3469940.R;

final class HtmlChromeClient extends MyWebChromeClient {
	private PageLoadRunnable owner;

	HtmlChromeClient(PageLoadRunnable owner, WebChromeClient client) {
		super(client);
		this.owner = owner;
	}

	/**
	 * The three-argument and two-argument forms both limit the pick to images and replace any
	 * stored callback without checking it.
	 */
	public final void openFileChooser(ValueCallback filePathCallback, String acceptType, String capture) {
		HtmlModeActivity.setUploadCallback(owner.holder.activity, filePathCallback);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		owner.holder.activity
				.startActivityForResult(
						Intent.createChooser(i,
								owner.holder.activity.getString(R.string.choose_file)),
						1);
	}

	public final void openFileChooser(ValueCallback uploadMsg, String acceptType) {
		HtmlModeActivity.setUploadCallback(owner.holder.activity, uploadMsg);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		owner.holder.activity.startActivityForResult(
				Intent.createChooser(i,
						owner.holder.activity.getString(R.string.choose_file)), 1);
	}
	
	public final void openFileChooser(ValueCallback filePathCallback) {
		// This form acts only when no upload callback is stored, and a second request is then
		// ignored. It accepts any file type and uses its own chooser title.
		if (HtmlModeActivity.getUploadCallback(owner.holder.activity) == null) {
			HtmlModeActivity.setUploadCallback(owner.holder.activity, filePathCallback);
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			owner.holder.activity.startActivityForResult(
					Intent.createChooser(i,
							owner.holder.activity.getString(R.string.choose_any_file)), 1);
		}
	}

	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(owner.holder.activity).setTitle(R.string.warning)
				.setMessage(message)
				.setNegativeButton(R.string.close, new JsAlertDismissListener(this));
		// The dialog cannot be cancelled, so it closes only through the close button, whose
		// listener receives this client.
		b.setCancelable(false);
		b.create();
		b.show();
		// Cancelling the result ends the page's alert at once, without waiting for the dialog.
		// Returning true tells WebView the alert is handled, so it shows no default dialog.
		result.cancel();
		return true;
	}
}
