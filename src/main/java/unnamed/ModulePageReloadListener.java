/*
 * Reload callback that hands every reload request straight to ModulePageView.reload for its page.
 */
package unnamed;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModulePageReloadListener implements ReloadCallback {
    private ModulePageView view;
    
    public ModulePageReloadListener(ModulePageView view) {
        this.view = view;
    }
    
	@Override
	public final void onReload() {
		ModulePageView.reload(view);
	}
}
