/*
 * Shows a failed status from PersonDetailLoadTask through the page's showResultMessage, using the
 * page's activity. The task posts it through the page's handler.
 */
package unnamed;

import cn.zhui.client3469940.view.PersonDetailPageView;

final class PersonDetailResultRunnable implements Runnable {
    private PersonDetailLoadTask task;
    private StatusResult result;
    
    PersonDetailResultRunnable(PersonDetailLoadTask task, StatusResult result) {
        this.task = task;
        this.result = result;
    }
    
    @Override
    public final void run() {
        task.view.showResultMessage(PersonDetailPageView.getActivity(task.view), result);
    }
}
