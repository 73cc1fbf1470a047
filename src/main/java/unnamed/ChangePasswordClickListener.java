/*
 * Starts a PasswordChangeTask on a new thread for each click of the submit button. The owning view
 * and both password fields reach that task through package-visible fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3469940.ChangePasswordActivity;

final class ChangePasswordClickListener
  implements View.OnClickListener
{
  /**
   * The activity argument is not kept; the task reaches the activity through parent.activity.
   */
  ChangePasswordClickListener(ChangePasswordView view, ChangePasswordActivity activity, EditText oldPasswordEdit, EditText newPasswordEdit)
  {
	  parent = view;
      oldpasswordedit = oldPasswordEdit;
      newpasswordedit = newPasswordEdit;
  }

  public final void onClick(View v)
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
