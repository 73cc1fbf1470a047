package unnamed;

import java.net.URLEncoder;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopLoginView;

final class SendCodeRunnable
  implements Runnable
{
  final SendCodeClickListener parent;

  SendCodeRunnable(SendCodeClickListener parent)
  {
    this.parent = parent;
  }

  /**
   * Sends the code request on a worker thread. Only a failure status or an error is posted back to
   * show its message; success posts nothing.
   */
  public final void run()
  {
    try
    {
      BaseActivity activity = WeShopLoginView.getActivity(this.parent.loginView);
      String phone = WeShopLoginView.getPhoneEditText(this.parent.loginView).getText().toString();
      String url = AppConfig.getServerUrl(activity, "") + "/weshop/login/WsUserLoginSendPhoneCode." + AppConfig.pageExtension + "?phone=" + URLEncoder.encode(phone) + AppConfig.getCommonParams(activity);
      StatusResult result = new StatusResult(HttpClient.request(activity, url, 0, true, false).getNode("StatusInfo"));
      if (!result.success)
      {
        WeShopLoginView.getMainHandler(this.parent.loginView).post(new SendCodeResultRunnable(this, result));
        return;
      }
    }
    catch (Exception e)
    {
      // Network or parse exceptions show the default error message.
      e.printStackTrace();
      StatusResult result = new StatusResult();
      result.message = WeShopLoginView.getActivity(this.parent.loginView).getString(R.string.error_default);
      WeShopLoginView.getMainHandler(this.parent.loginView).post(new SendCodeResultRunnable(this, result));
    }
  }
}
