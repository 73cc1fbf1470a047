/*
 * Shows a loading dialog as soon as it is built and fetches the home info in the background. Back
 * on the UI thread it dismisses the dialog, then either reports an error or stores the menu items
 * and links in MyApplication before main shows the home screen.
 */
package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.main;

/**
 * Loads the home entries for main; a failure shows the server's message, or the default error
 * when the request itself failed.
 */
public final class HomeLoadTask extends AsyncTask {

	private main activity;
	private LoadingDialog loadingDialog;

	public HomeLoadTask(main activity) {
		this.activity = activity;
		// Created and shown in the constructor, so the task must be constructed on the UI thread.
		loadingDialog = LoadingDialog.create(activity);
		loadingDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return ApiClient.getHomeInfo(activity);
		} catch (Exception e) {
			e.printStackTrace();
			// Null marks a failed request, which onPostExecute turns into the default error
			// message.
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		HomeInfo home = (HomeInfo) result;
		loadingDialog.dismiss();
		if (home == null) {
			ActionHelper.showError(activity, activity.getString(R.string.error_default), null);
		} else if (!home.status.success) {
			// The status goes along so the error dialog can list its actions as entries.
			ActionHelper.showError(activity, home.status.message, home.status);
		} else {
			MyApplication.menuItems = home.items;
			MyApplication.primaryLink = home.primaryLink;
			MyApplication.secondaryLink = home.secondaryLink;
			main.showHome(activity, home);
		}
	}

}
