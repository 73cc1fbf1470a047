package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.LoginActivity;

public final class LoginView extends RelativeLayout
{
  public LoginView(LoginActivity param, Context paramContext)
  {
	  super(paramContext);
      this.activity = param;
      inflate(paramContext, 2130903105, this);
      EditText usernameedit = (EditText)findViewById(2131361929);
      EditText passwordedit = (EditText)findViewById(2131362063);
      TextView button = (TextView)findViewById(2131362064);
      button.setOnClickListener(new LoginClickListener(this, param, usernameedit, passwordedit));
      param.setHeaderTitle(getResources().getString(2131165356));
  }
  
  /**
   * 登录activity
   */
  final LoginActivity activity;
}
