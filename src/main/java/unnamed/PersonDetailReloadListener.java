/*
 * Reload callback for the person detail page; it calls PersonDetailPageView.reload with the page
 * and its activity.
 */
package unnamed;

import cn.zhui.client3469940.view.PersonDetailPageView;

public final class PersonDetailReloadListener implements ReloadCallback {
    private PersonDetailPageView view;
    
    public PersonDetailReloadListener(PersonDetailPageView view) {
        this.view = view;
    }
    
	@Override
	public final void onReload() {
		PersonDetailPageView.reload(view, PersonDetailPageView.getActivity(view));
	}
}
