/*
 * Runs off the UI thread and sends the credentials to the server's login endpoint. On success it
 * saves the returned login string and finishes the login activity with RESULT_OK. A failed login
 * or an exception is posted to the activity's handler as a runnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.zhui.client3469940.LoginActivity;

import java.net.URLEncoder;

final class LoginTask
  implements Runnable
{  
  LoginTask(LoginClickListener listener, String username, String password)
  {
	  this.listener = listener;
      this.username = username;
      this.password = password;
  }

  public final void run()
  {
    try
    {
      // Both credentials are URL-encoded so characters such as & or = cannot break the query
      // string; the common parameters are appended last.
      String url = AppConfig.getServerUrl(this.listener.parent.activity,"") + "/passport/UserLogin." + AppConfig.pageExtension + "?u=" + URLEncoder.encode(this.username) + "&p=" + URLEncoder.encode(this.password) + AppConfig.getCommonParams(this.listener.parent.activity);
      LoginResponse loginInfo = new LoginResponse(HttpClient.request(this.listener.parent.activity, url, 0, false, true));
      if (loginInfo.status.success)
      {
        AppConfig.loginString = loginInfo.loginStr;
        // The login string is kept both in the static AppConfig.loginString and in the "login"
        // preferences file with the username. The stored password is set to an empty string.
        SharedPreferences.Editor editor = this.listener.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", loginInfo.loginStr);
        editor.putString("username", this.username);
        editor.putString("password", "");
        editor.commit();
        this.listener.parent.activity.setResult(Activity.RESULT_OK);
        this.listener.parent.activity.finish();
        return;
      }
      LoginActivity.getHandler(this.listener.parent.activity).post(new LoginFailedRunnable(this, loginInfo));
      return;
    }
    catch (Exception e)
    {
      LoginActivity.getHandler(this.listener.parent.activity).post(new LoginErrorRunnable(this, e));
    }
  }

  private String username;
  final LoginClickListener listener;
  private String password;
}
