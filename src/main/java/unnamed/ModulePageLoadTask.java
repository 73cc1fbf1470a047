/*
 * Fetches a module page and routes the outcome. A failed status is posted as a result message.
 * Success shows the page and dismisses the progress dialog. An exception clears the loading state
 * and posts an error dialog with retry.
 */
package unnamed;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageLoadTask implements Runnable {
    final ModulePageView view;
    
    public ModulePageLoadTask(ModulePageView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        try {
            // The loading flag prevents overlapping loads: it is set before the fetch, and any run
            // that finds it already set returns at once.
            if (!ModulePageView.isLoading(view)) {
                ModulePageView.setLoading(view, true);
                
                ModulePageView.setPageData(view, ApiClient.loadModulePage(ModulePageView.getActivity(view), ModulePageView.getModuleId(view), ModulePageView.getPageId(view)));

                if (!ModulePageView.getPageData(view).status.success) {
                    final StatusResult result = ModulePageView.getPageData(view).status;

                    ModulePageView.getResultHandler(view).post(new ModulePageResultRunnable(this, result));
                } else {
                    ModulePageView.showPage(view);
                    ModulePageView.getProgressDialog(view).dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The flag is cleared before the error dialog is posted, so that dialog's retry can
            // start a fresh load.
            ModulePageView.setLoading(view, false);
            ModulePageView.getProgressDialog(view).dismiss();
            ModulePageView.getErrorHandler(view).post(new ModulePageErrorRunnable(this, e));
        }
    }
}
