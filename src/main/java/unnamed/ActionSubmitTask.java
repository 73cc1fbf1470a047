package unnamed;

import java.util.List;

import cn.zhui.client3469940.view.ActionView;

/**
 * Sends an action form on a worker thread, then shows the server's status on the UI thread; a
 * failed request shows the default error.
 */
public final class ActionSubmitTask implements Runnable {

	private final ActionView view;
	private final ActionItem item;
	private final int zid;
	private final List<LabelPair> pairs;
	private StatusResult status;

	public ActionSubmitTask(ActionView view, ActionItem item, int zid, List<LabelPair> pairs) {
		this.view = view;
		this.item = item;
		this.zid = zid;
		this.pairs = pairs;
	}

	public void run() {
		if (status == null) {
			try {
				status = ApiClient.submitAction(ActionView.getActivity(view), item, zid, pairs);
			} catch (Exception e) {
				e.printStackTrace();
				status = new StatusResult();
				status.message = ActionView.getActivity(view).getString(cn.zhui.client3469940.R.string.error_default);
			}
			ActionView.getHandler(view).post(this);
		} else {
			ActionView.showStatus(view, status);
		}
	}

}
