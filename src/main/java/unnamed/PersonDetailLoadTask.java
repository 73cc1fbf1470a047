/*
 * Fetches a person detail page's content and routes the outcome. A failed status is posted as a
 * message. Success renders the page's HTML and ends loading. An exception ends loading and posts
 * an error dialog with retry.
 */
package unnamed;

import cn.zhui.client3469940.view.PersonDetailPageView;

public final class PersonDetailLoadTask implements Runnable {
    final PersonDetailPageView view;
    
    public PersonDetailLoadTask(PersonDetailPageView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        // Runs only when no load is in progress. The flag is set first, so a second run started
        // meanwhile returns at once.
        if (!PersonDetailPageView.isLoading(view)) {
            PersonDetailPageView.setLoading(view, true);
            ApiClient.logDebug("AppDebug", "StartLoadingHtml");
            try {
                // The request's module id, action type and action parameter select the content,
                // and the request object itself is passed along too.
                PersonDetailPageView.setDetail(view, ApiClient.getContentShowInfo(PersonDetailPageView.getActivity(view), PersonDetailPageView.getRequest(view).moduleId,
                        PersonDetailPageView.getRequest(view).actionType, "", PersonDetailPageView.getRequest(view).actionParam, 1, 0, "", "", 200, PersonDetailPageView.getRequest(view), true));
                ApiClient.logDebug("AppDebug", "EndLoadingHtml");
                if (!PersonDetailPageView.getDetail(view).status.success) {
                    final StatusResult result = PersonDetailPageView.getDetail(view).status;
                    PersonDetailPageView.getHandler(view).post(new PersonDetailResultRunnable(this, result));
                } else {
                	// On success the HTML is rendered first, and only then is the flag cleared and
                	// the progress dialog dismissed.
                	PersonDetailPageView.renderDetail(view, PersonDetailPageView.getActivity(view), PersonDetailPageView.getDetail(view).page.html);
                	PersonDetailPageView.setLoading(view, false);
                	PersonDetailPageView.getProgressDialog(view).dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The flag is cleared before the error dialog is posted, so its retry button can
                // start a new load.
                PersonDetailPageView.setLoading(view, false);
                PersonDetailPageView.getProgressDialog(view).dismiss();
                PersonDetailPageView.getHandler(view).post(new PersonDetailErrorRunnable(this, e));
            }
        }
    }
}
