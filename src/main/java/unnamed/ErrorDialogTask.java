/*
 * Shows an error alert on the detail page with the exception's message. Its retry button reloads
 * the page and its back button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeiboDetailPageView;

final class ErrorDialogTask implements Runnable {
    /**
     * Package-visible so the button listeners can reach the load runnable and, through it, the
     * page view.
     */
    final HtmlLoadRunnable owner;
    private Exception error;

    ErrorDialogTask(HtmlLoadRunnable owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(WeiboDetailPageView.getActivity(owner.view)).setIcon(R.drawable.sysicon_warning).setTitle(R.string.common_alert_error).setMessage(error.getMessage()).setPositiveButton(R.string.common_btn_retry, new RetryListener(this)).setNegativeButton(R.string.common_btn_back,
                    new FinishActivityListener(this)).show();
        } catch (Exception e) {
            // A failure while building or showing the dialog is logged and otherwise ignored.
            e.printStackTrace();
        }
    }
}
