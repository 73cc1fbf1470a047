/*
 * Shows the module page's load error as a dialog carrying the exception message, with retry and
 * finish buttons. ModulePageLoadTask posts it through the page's error handler. Both button
 * listeners reach the page view through the task field.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.ModulePageView;

final class ModulePageErrorRunnable implements Runnable {
    final ModulePageLoadTask task;
    private Exception error;
    
    ModulePageErrorRunnable(ModulePageLoadTask task, Exception e) {
        this.task = task;
        error = e;
    }
    
    @Override
    public final void run() {
        new AlertDialog.Builder(ModulePageView.getActivity(task.view))
            .setIcon(R.drawable.ic_launcher)
            .setTitle(R.string.app_name)
            .setMessage(error.getMessage())
            .setPositiveButton(R.string.retry, new ErrorRetryClickListener(this))
            .setNegativeButton(R.string.finish, new ErrorFinishClickListener(this)).show();
    }
}
