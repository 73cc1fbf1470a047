/*
 * Reload callback for retries; like ModulePageReloadListener, it simply calls
 * ModulePageView.reload for its page.
 */
package unnamed;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageRetryListener implements ReloadCallback {
    private ModulePageView view;
    
    public ModulePageRetryListener(ModulePageView view) {
        this.view = view;
    }
    
	@Override
	public final void onReload() {
		ModulePageView.reload(view);
	}
}
