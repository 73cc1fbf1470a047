/*
 * Runs off the UI thread. It reads the old and new passwords from the listener's fields, sends
 * them URL-encoded to the server's password edit endpoint and posts the server message to the
 * activity's handler. On success it clears the saved password and finishes the screen, and an
 * exception is posted as a PasswordErrorRunnable instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zhui.client3469940.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordChangeTask  implements Runnable {
	PasswordChangeTask(ChangePasswordClickListener listener) {
		this.listener = listener;

	}
	
	public final void run() {
		try {
			
			String oldpassword = this.listener.oldpasswordedit.getText()
					.toString();
			String newpassword = this.listener.newpasswordedit.getText()
					.toString();
			ChangePasswordActivity passwordactivity = listener.parent.activity;
			String url = AppConfig.getServerUrl(passwordactivity,"") + "/passport/UserPswEdit."
					+ AppConfig.pageExtension + "?OldPassWord="
					+ URLEncoder.encode(oldpassword) + "&NewPassWord="
					+ URLEncoder.encode(newpassword)
					+ AppConfig.getCommonParams(passwordactivity);
			HttpResponseWrapper reply = new HttpResponseWrapper(HttpClient.request(
					passwordactivity, url, 0, false, true));
			// The message is posted before the success check, so it goes out whether or not the
			// change succeeded.
			ChangePasswordActivity.getHandler(listener.parent.activity)
					.post(new PasswordResultRunnable(this, reply.result.message));
			if (reply.result.success)
			{
			      SharedPreferences.Editor editor = listener.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
			      // Only the "password" entry of the "login" preferences is blanked; the login
			      // string and username entries are not touched.
			      editor.putString("password", "");
			      editor.commit();
				  listener.parent.activity.finish();
			}
		} catch (Exception e) {
			ChangePasswordActivity.getHandler(this.listener.parent.activity)
					.post(new PasswordErrorRunnable(this, e));
		}
	}
	final ChangePasswordClickListener listener;
}
