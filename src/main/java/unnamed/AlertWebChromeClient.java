/*
 * Replaces the WebView's built-in JavaScript alert with an app dialog on the current activity,
 * titled with the app name and closed by an OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.MyWebChromeClient;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundDetailView;

public final class AlertWebChromeClient extends MyWebChromeClient {
	public AlertWebChromeClient(WeShopAroundDetailView view,
            WebChromeClient client) {
        super(client);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    	AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity).setTitle(R.string.app_name)
    	    .setMessage(message)
    	    .setNegativeButton(R.string.ok, new JsAlertDismissListener(this));
    	builder.setCancelable(true);
    	builder.create();
    	builder.show();
    	// The JsResult is cancelled at once, so the script resumes without waiting for the dialog
    	// to close.
    	result.cancel();
    	// Returning true tells the WebView the alert was handled, which suppresses its default
    	// dialog.
    	return true;
    }
}
