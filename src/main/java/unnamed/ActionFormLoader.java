/*
 * Loads an action view's form and shows it, with one instance running twice. On the worker thread
 * it fetches the form, stores either the form or the exception, and posts itself to the view's
 * handler. On the UI thread it finds one of them set, dismisses the loading dialog, and shows
 * either an error or the form. It then clears both, so the same instance can start another load.
 */
package unnamed;

import cn.zhui.client3469940.view.ActionView;

/**
 * Loads an action view's form on a worker thread, then builds it on the UI thread.
 */
public final class ActionFormLoader implements Runnable {

	private final ActionView view;
	private ActionForm form;
	private Exception error;

	public ActionFormLoader(ActionView view) {
		this.view = view;
	}

	public void run() {
		// Both fields empty means this is the worker pass; otherwise this is the posted UI pass.
		if (form == null && error == null) {
			try {
				// The request uses the actionParam from the view's source data.
				form = ApiClient.getActionForm(ActionView.getActivity(view), ActionView.getSourceData(view).actionParam);
			} catch (Exception e) {
				error = e;
			}
			// Posts itself even after a failure, so the UI pass always dismisses the dialog.
			ActionView.getHandler(view).post(this);
			return;
		}
		ActionView.getLoadingDialog(view).dismiss();
		if (error != null) {
			// String.valueOf turns a null message into the text "null" instead of passing null.
			ActionHelper.showError(ActionView.getActivity(view), String.valueOf(error.getMessage()), null);
		} else if (!form.status.success) {
			// A reply that arrived but failed shows the server's message and passes its status on.
			ActionHelper.showError(ActionView.getActivity(view), form.status.message, form.status);
		} else {
			view.show(form);
		}
		// Reset so the next run of this instance is a worker pass again.
		form = null;
		error = null;
	}

}
