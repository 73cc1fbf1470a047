/*
 * Handles the login button: it hides the soft keyboard tied to the code field's window, then runs
 * LoginRunnable on a new thread so the network call stays off the main thread.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopLoginView;

public final class LoginClickListener2
  implements View.OnClickListener
{
  final WeShopLoginView loginView;

  public LoginClickListener2(WeShopLoginView loginView)
  {
    this.loginView = loginView;
  }

  public final void onClick(View v)
  {
    WeShopLoginView.getInputMethodManager(this.loginView).hideSoftInputFromWindow(WeShopLoginView.getCodeEditText(this.loginView).getWindowToken(), 0);
    new Thread(new LoginRunnable(this)).start();
  }
}
