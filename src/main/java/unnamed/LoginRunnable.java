/*
 * Performs the phone-and-code login on a worker thread started by LoginClickListener2. It builds
 * the login URL with the encoded phone and code, parses the response, and posts a success or
 * failure runnable to the login view's main handler. Exceptions are only printed, so nothing is
 * shown to the user.
 */
package unnamed;

import java.net.URLEncoder;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopLoginView;

final class LoginRunnable
  implements Runnable
{
  final LoginClickListener2 parent;

  LoginRunnable(LoginClickListener2 parent)
  {
    this.parent = parent;
  }

  public final void run()
  {
    try
    {
      BaseActivity activity = WeShopLoginView.getActivity(this.parent.loginView);
      String phone = WeShopLoginView.getPhoneEditText(this.parent.loginView).getText().toString();
      String code = WeShopLoginView.getCodeEditText(this.parent.loginView).getText().toString();
      // Both inputs use the one-argument URLEncoder.encode, which encodes with the platform
      // default charset.
      String url = AppConfig.getServerUrl(activity, "") + "/weshop/login/WsUserLoginByPhone." + AppConfig.pageExtension + "?phone=" + URLEncoder.encode(phone) + "&code=" + URLEncoder.encode(code) + AppConfig.getCommonParams(activity);
      LoginResponse response = new LoginResponse(HttpClient.request(activity, url, 0, true, false));
      if (response.status.success)
      {
        // The login string is stored globally before the success runnable is posted, so it is
        // already set when the activity finishes.
        AppConfig.loginString = response.loginStr;
        WeShopLoginView.getMainHandler(this.parent.loginView).post(new LoginSuccessRunnable(this, response));
        return;
      }
      WeShopLoginView.getMainHandler(this.parent.loginView).post(new LoginFailureRunnable(this, response));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
