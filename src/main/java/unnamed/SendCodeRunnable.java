package unnamed;

import java.net.URLEncoder;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopLoginView;

final class SendCodeRunnable
  implements Runnable
{
  final SendCodeClickListener parent;

  SendCodeRunnable(SendCodeClickListener paramSendCodeClickListener)
  {
    this.parent = paramSendCodeClickListener;
  }

  /**
   * Sends the code request on a worker thread. Only a failure status or an error is posted back to
   * show its message; success posts nothing.
   */
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = WeShopLoginView.getActivity(this.parent.loginView);
      String str = WeShopLoginView.getPhoneEditText(this.parent.loginView).getText().toString();
      String url = AppConfig.getServerUrl(localBaseActivity, "") + "/weshop/login/WsUserLoginSendPhoneCode." + AppConfig.pageExtension + "?phone=" + URLEncoder.encode(str) + AppConfig.getCommonParams(localBaseActivity);
      StatusResult localStatusResult = new StatusResult(HttpClient.request(localBaseActivity, url, 0, true, false).getNode("StatusInfo"));
      if (!localStatusResult.success)
      {
        WeShopLoginView.getMainHandler(this.parent.loginView).post(new SendCodeResultRunnable(this, localStatusResult));
        return;
      }
    }
    catch (Exception localException)
    {
      // Network or parse exceptions show the default error message.
      localException.printStackTrace();
      StatusResult localStatusResult = new StatusResult();
      localStatusResult.message = WeShopLoginView.getActivity(this.parent.loginView).getString(R.string.error_default);
      WeShopLoginView.getMainHandler(this.parent.loginView).post(new SendCodeResultRunnable(this, localStatusResult));
    }
  }
}
