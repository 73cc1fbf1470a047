package unnamed;

import android.os.Handler;
import android.os.Looper;

import cn.zhui.client3469940.view.WeShopUserInfoView;

/**
 * Asks the server who the user is on a worker thread, then shows them on the UI thread; a
 * refusal (not logged in) is said.
 */
public final class UserInfoLoader implements Runnable {

	private final WeShopUserInfoView view;
	private UserInfo user;

	public UserInfoLoader(WeShopUserInfoView view) {
		this.view = view;
	}

	public void run() {
		if (user != null) {
			view.show(user);
			return;
		}
		try {
			user = ApiClient.getUserInfo(view.getContext());
			if (user.status.success) {
				new Handler(Looper.getMainLooper()).post(this);
			} else {
				ActionHelper.showError(WeShopUserInfoView.getActivity(view), user.status.message, user.status);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
