package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3469940.LoginActivity;

final class LoginClickListener
  implements View.OnClickListener
{
  LoginClickListener(LoginView param, LoginActivity param2, EditText paramEditText1, EditText paramEditText2)
  {
	  parent = param;
      this.usernameedit = paramEditText1;
      this.passwordedit = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    String str1 = this.usernameedit.getText().toString().trim();
    String str2 = this.passwordedit.getText().toString().trim();
    if ((str1 == null) || (str2 == null) || (str1.equals("")) || (str2.equals("")))
      return;
    new Thread(new LoginTask(this, str1, str2)).start();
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
