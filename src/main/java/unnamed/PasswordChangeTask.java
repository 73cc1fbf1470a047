package unnamed;

import android.content.SharedPreferences;

import cn.zhui.client3469940.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordChangeTask  implements Runnable {
	PasswordChangeTask(ChangePasswordClickListener param) {
		this.listener = param;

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
			HttpResponseWrapper retvalue = new HttpResponseWrapper(HttpClient.request(
					passwordactivity, url, 0, false, true));
			final String s = retvalue.result.message;
			ChangePasswordActivity.getHandler(listener.parent.activity)
					.post(new PasswordResultRunnable(this,s));
			if (retvalue.result.success)
			{
			      SharedPreferences.Editor editor = listener.parent.activity.getSharedPreferences("login", 0).edit();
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
