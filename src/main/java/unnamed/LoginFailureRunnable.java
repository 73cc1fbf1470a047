/*
 * Runs on the main thread after a rejected login and shows the server's status message as a short
 * toast.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.WeShopLoginView;

final class LoginFailureRunnable
  implements Runnable
{
  private LoginRunnable parent;
  private LoginResponse response;

  LoginFailureRunnable(LoginRunnable parent, LoginResponse response)
  {
    this.parent = parent;
    this.response = response;
  }

  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.parent.parent.loginView), this.response.status.message, Toast.LENGTH_SHORT).show();
  }
}
