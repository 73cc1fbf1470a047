/*
 * The retry button of the error dialog: it starts the page's load task on a new thread and shows
 * the progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeiboDetailPageView;

final class RetryListener implements DialogInterface.OnClickListener {
    private ErrorDialogTask dialogTask;

    RetryListener(ErrorDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(WeiboDetailPageView.getLoadTask(this.dialogTask.owner.view)).start();
        WeiboDetailPageView.getProgressDialog(this.dialogTask.owner.view).show();
    }
}
