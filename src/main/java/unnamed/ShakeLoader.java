package unnamed;

import cn.zhui.client3469940.view.CShakeView;

/**
 * Asks the server what a shake brings on a worker thread, then shows it on the UI thread.
 */
public final class ShakeLoader implements Runnable {

	private final CShakeView view;
	private final String query;
	private ShakeResult result;
	private Exception error;

	public ShakeLoader(CShakeView view, String query) {
		this.view = view;
		this.query = query;
	}

	public void run() {
		if (result == null && error == null) {
			try {
				result = ApiClient.shake(view.getContext(), query);
			} catch (Exception e) {
				error = e;
			}
			view.post(this);
		} else if (error != null) {
			ActionHelper.showError((android.app.Activity) view.getContext(), String.valueOf(error.getMessage()), null);
		} else if (!result.status.success) {
			ActionHelper.showError((android.app.Activity) view.getContext(), result.status.message, result.status);
		} else {
			view.show(result);
		}
	}

}
