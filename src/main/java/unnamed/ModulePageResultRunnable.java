/*
 * Shows a failed load status through the page view's showResultMessage, using the page's activity.
 * ModulePageLoadTask posts it through the page's result handler.
 */
package unnamed;

import cn.zhui.client3469940.view.ModulePageView;

final class ModulePageResultRunnable implements Runnable {
    private ModulePageLoadTask task;
    private StatusResult result;
    
    ModulePageResultRunnable(ModulePageLoadTask task, StatusResult result) {
        this.task = task;
        this.result = result;
    }
    
    @Override
    public final void run() {
        task.view.showResultMessage(ModulePageView.getActivity(task.view), result);
    }
}
