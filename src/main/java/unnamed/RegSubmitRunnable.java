/*
 * Registers a new account on the thread that runs it, using the sign-up form's listener. On
 * success it keeps the returned login string in AppConfig and in the "login" preferences, then
 * closes the form with RESULT_OK. The activity comes from listener.form, so the form and its
 * activity must exist before run is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.net.URLEncoder;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.RegActivity;

/**
 * Registers on a worker thread; a new user is logged in at once, as at log in. The server's
 * refusal, or the app's error, is said.
 */
final class RegSubmitRunnable implements Runnable {

	private final RegSubmitListener listener;
	private final String username;
	private final String password;
	private final String mobile;
	private final String reference;

	RegSubmitRunnable(RegSubmitListener listener, String username, String password, String mobile, String reference) {
		this.listener = listener;
		this.username = username;
		this.password = password;
		this.mobile = mobile;
		this.reference = reference;
	}

	public void run() {
		RegActivity activity = listener.form.activity;
		try {
			LoginResponse reply = new LoginResponse(HttpClient.request(activity, ApiClient.buildUrl(activity,
					"/passport/UserReg", "&u=" + URLEncoder.encode(username) + "&p=" + URLEncoder.encode(password)
							+ "&mobile=" + URLEncoder.encode(mobile) + "&reference=" + URLEncoder.encode(reference)),
					0, false, true));
			// A refusal goes through the activity's handler because run is off the UI thread, and
			// returning leaves the stored login as it was.
			if (!reply.status.success) {
				RegActivity.getHandler(activity).post(new ShowToastRunnable(activity, reply.status.message));
				return;
			}
			AppConfig.loginString = reply.loginStr;
			// The password is stored empty, and commit writes before finish.
			activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", reply.loginStr)
					.putString("username", username).putString("password", "").commit();
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} catch (Exception e) {
			e.printStackTrace();
			ActionHelper.showError(activity, activity.getString(R.string.error_default), null);
		}
	}

}
