package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3469940.ChangePasswordActivity;

final class ChangePasswordClickListener
  implements View.OnClickListener
{
  ChangePasswordClickListener(ChangePasswordView param, ChangePasswordActivity param2, EditText paramEditText1, EditText paramEditText2)
  {
	  parent = param;
      oldpasswordedit = paramEditText1;
      newpasswordedit = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    new Thread(new PasswordChangeTask(this)).start();
  }
  
  final ChangePasswordView parent;
  /**
   * 原密码输入框
   */
  final EditText oldpasswordedit;
  /**
   * 新密码输入框
   */
  final EditText newpasswordedit;
}
