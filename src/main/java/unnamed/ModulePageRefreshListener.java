/*
 * Content-show callback for the module page: each time content is shown, it refreshes the page's
 * layout.
 */
package unnamed;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageRefreshListener implements ContentShowCallback {
    private ModulePageView view;
    
    public ModulePageRefreshListener(ModulePageView view) {
        this.view = view;
    }
    
    @Override
    public final void onContentShow() {
        ModulePageView.refreshLayout(view);
    }
}
