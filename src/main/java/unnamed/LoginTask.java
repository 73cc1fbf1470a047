package unnamed;

import android.content.SharedPreferences;

import cn.zhui.client3469940.LoginActivity;

import java.net.URLEncoder;

final class LoginTask
  implements Runnable
{  
  LoginTask(LoginClickListener param, String paramString1, String paramString2)
  {
	  listener = param;
      this.username = paramString1;
      this.password = paramString2;
  }

  public final void run()
  {
    try
    {
      String str = AppConfig.getServerUrl(this.listener.parent.activity,"") + "/passport/UserLogin." + AppConfig.pageExtension + "?u=" + URLEncoder.encode(this.username) + "&p=" + URLEncoder.encode(this.password) + AppConfig.getCommonParams(this.listener.parent.activity);
      LoginResponse loginInfo = new LoginResponse(HttpClient.request(this.listener.parent.activity, str, 0, false, true));
      if (loginInfo.status.success)
      {
        AppConfig.loginString = loginInfo.loginStr;
        SharedPreferences.Editor editor = this.listener.parent.activity.getSharedPreferences("login", 0).edit();
        editor.putString("loginstr", loginInfo.loginStr);
        editor.putString("username", this.username);
        editor.putString("password", "");
        editor.commit();
        this.listener.parent.activity.setResult(-1);
        this.listener.parent.activity.finish();
        return;
      }
      LoginActivity.getHandler(this.listener.parent.activity).post(new LoginFailedRunnable(this, loginInfo));
      return;
    }
    catch (Exception localException)
    {
      LoginActivity.getHandler(this.listener.parent.activity).post(new LoginErrorRunnable(this, localException));
    }
  }

  private String username;
  final LoginClickListener listener;
  private String password;
}
