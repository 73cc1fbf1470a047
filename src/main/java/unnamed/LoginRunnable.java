package unnamed;

import java.net.URLEncoder;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.view.WeShopLoginView;

final class LoginRunnable
  implements Runnable
{
  final LoginClickListener2 parent;

  LoginRunnable(LoginClickListener2 paramLoginClickListener2)
  {
    this.parent = paramLoginClickListener2;
  }

  /**
   * Logs in with the phone and code as typed, then posts either the success or the failure
   * runnable to the main handler.
   */
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = WeShopLoginView.getActivity(this.parent.loginView);
      String str1 = WeShopLoginView.getPhoneEditText(this.parent.loginView).getText().toString();
      String str2 = WeShopLoginView.getCodeEditText(this.parent.loginView).getText().toString();
      String url = AppConfig.getServerUrl(localBaseActivity, "") + "/weshop/login/WsUserLoginByPhone." + AppConfig.pageExtension + "?phone=" + URLEncoder.encode(str1) + "&code=" + URLEncoder.encode(str2) + AppConfig.getCommonParams(localBaseActivity);
      LoginResponse localLoginResponse = new LoginResponse(HttpClient.request(localBaseActivity, url, 0, true, false));
      if (localLoginResponse.status.success)
      {
        // The token is stored globally before the success runnable is posted, so it is already set
        // when the login activity finishes.
        AppConfig.loginString = localLoginResponse.loginStr;
        WeShopLoginView.getMainHandler(this.parent.loginView).post(new LoginSuccessRunnable(this, localLoginResponse));
        return;
      }
      WeShopLoginView.getMainHandler(this.parent.loginView).post(new LoginFailureRunnable(this, localLoginResponse));
      return;
    }
    catch (Exception localException)
    {
      // Exceptions are only logged; no toast is shown and the screen stays open.
      localException.printStackTrace();
    }
  }
}
