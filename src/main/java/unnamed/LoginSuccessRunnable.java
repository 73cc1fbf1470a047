/*
 * Runs on the main thread after a successful login; it shows the server's message as a short
 * toast, then finishes the login view's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.WeShopLoginView;

final class LoginSuccessRunnable
  implements Runnable
{
  private LoginRunnable parent;
  private LoginResponse response;

  LoginSuccessRunnable(LoginRunnable parent, LoginResponse response)
  {
    this.parent = parent;
    this.response = response;
  }

  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.parent.parent.loginView), this.response.status.message, Toast.LENGTH_SHORT).show();
    WeShopLoginView.getActivity(this.parent.parent.loginView).finish();
  }
}
