/*
 * On a click of the login button, reads the trimmed username and password. If both are non-empty,
 * it starts a LoginTask with them on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3469940.LoginActivity;

final class LoginClickListener
  implements View.OnClickListener
{
  LoginClickListener(LoginView view, LoginActivity activity, EditText usernameEdit, EditText passwordEdit)
  {
	  parent = view;
      this.usernameedit = usernameEdit;
      this.passwordedit = passwordEdit;
  }

  public final void onClick(View v)
  {
    String username = this.usernameedit.getText().toString().trim();
    String password = this.passwordedit.getText().toString().trim();
    // Because of trimming, input made only of spaces counts as empty, so the click does nothing
    // and no request is sent.
    if ((username == null) || (password == null) || (username.equals("")) || (password.equals("")))
      return;
    new Thread(new LoginTask(this, username, password)).start();
  }

  final LoginView parent;

  /**
   * 用户名输入框
   */
  private EditText usernameedit;
  /**
   * 密码输入框
   */
  private EditText passwordedit;
}
