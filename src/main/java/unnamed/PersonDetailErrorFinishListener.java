/*
 * Finish button of the person detail page's load-error dialog, labelled ok. It closes the activity
 * hosting the page view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.PersonDetailPageView;

final class PersonDetailErrorFinishListener implements DialogInterface.OnClickListener {
    private PersonDetailErrorRunnable errorRunnable;
    
    PersonDetailErrorFinishListener(PersonDetailErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PersonDetailPageView.getActivity(errorRunnable.task.view).finish();
    }
}
