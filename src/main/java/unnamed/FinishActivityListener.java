/*
 * The back button of the error dialog: it closes the activity that hosts the detail page, reached
 * through the dialog task's owner.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeiboDetailPageView;

final class FinishActivityListener implements DialogInterface.OnClickListener {
    private ErrorDialogTask dialogTask;

    FinishActivityListener(ErrorDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WeiboDetailPageView.getActivity(this.dialogTask.owner.view).finish();
    }
}
