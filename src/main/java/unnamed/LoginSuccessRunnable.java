package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.WeShopLoginView;

final class LoginSuccessRunnable
  implements Runnable
{
  private LoginRunnable parent;
  private LoginResponse response;

  LoginSuccessRunnable(LoginRunnable paramLoginRunnable, LoginResponse paramLoginResponse)
  {
    this.parent = paramLoginRunnable;
    this.response = paramLoginResponse;
  }

  /**
   * Shows the server message as a short toast, then finishes the hosting activity to close the
   * login screen.
   */
  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.parent.parent.loginView), this.response.status.message, 0).show();
    WeShopLoginView.getActivity(this.parent.parent.loginView).finish();
  }
}
