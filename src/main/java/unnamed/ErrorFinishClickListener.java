/*
 * Finish button of the module page's load-error dialog. It closes the activity that hosts the page
 * view, reached through the error runnable's load task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.ModulePageView;

final class ErrorFinishClickListener implements DialogInterface.OnClickListener {
    private ModulePageErrorRunnable errorRunnable;
    
    ErrorFinishClickListener(ModulePageErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }
    
    @Override
    public final void onClick(DialogInterface d, int which) {
        ModulePageView.getActivity(errorRunnable.task.view).finish();
    }
}
