/*
 * Builds the change password screen from its layout and wires the submit button to a
 * ChangePasswordClickListener that holds the old and new password fields. It also sets the
 * activity's header title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.ChangePasswordActivity;
import cn.zhui.client3469940.R;

public final class ChangePasswordView extends RelativeLayout
{
  public ChangePasswordView(ChangePasswordActivity activity, Context context)
  {
	  super(context);
	  // Assigned before the listener is built, because PasswordChangeTask later reaches the
	  // activity through this field to post results and finish the screen.
	  this.activity = activity;
      inflate(context, R.layout.view_change_password, this);
      EditText oldpasswordedit = (EditText)findViewById(R.id.password_old);
      EditText newpasswordedit = (EditText)findViewById(R.id.password_new);
      TextView button = (TextView)findViewById(R.id.password_submit);
      button.setOnClickListener(new ChangePasswordClickListener(this, activity, oldpasswordedit, newpasswordedit));
      activity.setHeaderTitle(getResources().getString(R.string.title_change_password));
  }
  
  /**
   * 修改密码界面
   */
  final ChangePasswordActivity activity;
}
