/*
 * Retry button of the module page's load-error dialog; it shows progress and reruns the page's
 * load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.ModulePageView;

final class ErrorRetryClickListener implements DialogInterface.OnClickListener {
    private ModulePageErrorRunnable errorRunnable;

    ErrorRetryClickListener(ModulePageErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }
    
    @Override
    public final void onClick(DialogInterface d, int which)
    {
        // ModulePageLoadTask dismisses this dialog after success or an exception. Its catch block
        // has already cleared the loading flag, so this rerun is not skipped.
        ModulePageView.getProgressDialog(errorRunnable.task.view).show();
        new Thread(ModulePageView.getLoadTask(errorRunnable.task.view)).start();
    }
}
