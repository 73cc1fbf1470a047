/*
 * Chrome client for the inner web view that handles page file pickers, JavaScript alerts and
 * geolocation prompts. The file chooser overloads store the page's upload callback on the web view
 * and start a chooser activity with request code 1; the picked file is meant for that stored
 * callback. Alerts and geolocation prompts become dialogs on the current activity.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.MyWebChromeClient;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.InnerWebView;

public final class FileChooserChromeClient extends MyWebChromeClient {
	
	private InnerWebView webView;
	
	public FileChooserChromeClient(InnerWebView view, WebChromeClient chromeClient) {
		super(chromeClient);
		this.webView = view;
	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		webView.mUploadMessage = uploadMsg;
		
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        webView.context.startActivityForResult(
            Intent.createChooser(intent, webView.context.getString(R.string.image_selector_desc)),
            1);
	}

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
    	webView.mUploadMessage = uploadMsg;
    	
    	Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        webView.context.startActivityForResult(
            Intent.createChooser(intent, webView.context.getString(R.string.image_selector_desc)),
            1);
    }

	/**
	 * The one-argument variant accepts any type but starts only when no callback is stored; while
	 * one is pending, a second request is ignored.
	 */
	public final void openFileChooser(ValueCallback<Uri> uploadMsg) {
    	if(webView.mUploadMessage == null){
    		webView.mUploadMessage = uploadMsg;
    		
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            webView.context.startActivityForResult(
                Intent.createChooser(intent, webView.context.getString(R.string.file_selector_desc)),
                1);            
    	}
    }
    
	/**
	 * The alert is cancelled at once, not when the dialog closes, so the page's script goes on
	 * without waiting; returning true tells WebView the alert was handled.
	 */
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
	        AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity) // 创建对话框
	                .setTitle(R.string.prompt)     // 设置对话框标题
	                .setMessage(message)     // 设置显示的内容
	                .setNegativeButton(R.string.innerwebview_jsalert_negativebutton, new JsAlertNegativeListener(this));
	        builder.setCancelable(true);
	        builder.create();
	        builder.show();
	        
	        result.cancel();
	        return true;
	}
	
	/**
	 * Each way out of the dialog answers the callback once: OK grants, and Cancel or dismissal
	 * denies. The final false means the decision is not retained.
	 */
	public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentActivity)
				.setTitle(R.string.prompt)
				.setMessage(origin)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, true, false);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, false, false);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						callback.invoke(origin, false, false);
					}
				});
		builder.setCancelable(true);
		builder.show();
	}
}
