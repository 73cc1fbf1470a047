/*
 * Retry button of the person detail page's load-error dialog; it reruns the page's load task and
 * shows progress.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.PersonDetailPageView;

final class PersonDetailErrorRetryListener implements DialogInterface.OnClickListener {
    private PersonDetailErrorRunnable errorRunnable;

    PersonDetailErrorRetryListener(PersonDetailErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // PersonDetailLoadTask dismisses the progress dialog when it succeeds or throws. Its catch
        // block has already cleared the loading flag, so this rerun proceeds.
        new Thread(PersonDetailPageView.getLoadTask(errorRunnable.task.view)).start();
        PersonDetailPageView.getProgressDialog(errorRunnable.task.view).show();
    }
}
