package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.ChangePasswordActivity;

public final class ChangePasswordView extends RelativeLayout
{
  public ChangePasswordView(ChangePasswordActivity param, Context paramContext)
  {
	  super(paramContext);
	  this.activity = param;
      inflate(paramContext, 2130903063, this);
      EditText oldpasswordedit = (EditText)findViewById(2131361880);
      EditText newpasswordedit = (EditText)findViewById(2131361881);
      TextView button = (TextView)findViewById(2131361882);
      button.setOnClickListener(new ChangePasswordClickListener(this, param, oldpasswordedit, newpasswordedit));
      param.setHeaderTitle(getResources().getString(2131165350));
  }
  
  /**
   * 修改密码界面
   */
  final ChangePasswordActivity activity;
}
