/*
 * Content-show callback for the person detail page: it passes the page's current detail result to
 * its activity's showContentInfo.
 */
package unnamed;

import cn.zhui.client3469940.view.PersonDetailPageView;

public final class PersonDetailRefreshListener implements ContentShowCallback {
    private PersonDetailPageView view;
    
    public PersonDetailRefreshListener(PersonDetailPageView view) {
        this.view = view;
    }
    
    @Override
    public final void onContentShow() {
        PersonDetailPageView.getActivity(view).showContentInfo(PersonDetailPageView.getDetail(view));
    }
}
