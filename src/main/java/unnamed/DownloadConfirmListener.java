/*
 * Catches WebView download requests and asks the user first with a yes/no dialog. The positive
 * button's listener receives the URL. The user agent, content disposition, MIME type and length
 * are not passed on.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundDetailView;

public final class DownloadConfirmListener implements DownloadListener {
    
    public DownloadConfirmListener(WeShopAroundDetailView weShopAroundDetailView) {
        
    }
    
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The dialog is built on MyApplication.currentActivity, not on the detail view's activity,
        // so it appears on whichever activity that field holds.
        new AlertDialog.Builder(MyApplication.currentActivity).setIcon(R.drawable.ic_launcher).setTitle(R.string.hint_dialog_title).setMessage(R.string.hint_confirm_download).setPositiveButton(R.string.button_yes, new DownloadPositiveListener(this, url)).setNegativeButton(R.string.button_no, new DownloadCancelListener(this)).show();
    }
    
}
