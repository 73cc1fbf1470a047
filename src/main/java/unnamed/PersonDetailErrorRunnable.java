/*
 * Shows the person detail page's load error as a dialog with the exception message. The dialog has
 * a retry button and an ok button that finishes the activity. PersonDetailLoadTask posts it
 * through the page's handler.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.PersonDetailPageView;

final class PersonDetailErrorRunnable implements Runnable {
    final PersonDetailLoadTask task;
    private Exception error;
    
    PersonDetailErrorRunnable(PersonDetailLoadTask task, Exception e) {
        this.task = task;
        error = e;
    }
    
    @Override
    public final void run() {
        // Any exception while building or showing the dialog is printed and dropped, so nothing
        // propagates from this runnable.
        try {
            new AlertDialog.Builder(PersonDetailPageView.getActivity(task.view))
                .setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.app_name)
                .setMessage(error.getMessage())
                .setPositiveButton(R.string.retry, new PersonDetailErrorRetryListener(this))
                .setNegativeButton(R.string.ok, new PersonDetailErrorFinishListener(this))
                .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
