/*
 * Builds the login screen from its layout and wires the submit button to a LoginClickListener with
 * the username and password fields. It also sets the activity's header title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.LoginActivity;
import cn.zhui.client3469940.R;

public final class LoginView extends RelativeLayout
{
  public LoginView(LoginActivity activity, Context context)
  {
	  super(context);
      // LoginTask reaches the activity through this field to build the request URL, save the
      // result and finish the screen.
      this.activity = activity;
      inflate(context, R.layout.view_login, this);
      EditText usernameedit = (EditText)findViewById(R.id.login_username);
      EditText passwordedit = (EditText)findViewById(R.id.login_password);
      TextView button = (TextView)findViewById(R.id.login_submit);
      button.setOnClickListener(new LoginClickListener(this, activity, usernameedit, passwordedit));
      activity.setHeaderTitle(getResources().getString(R.string.title_login));
  }
  
  /**
   * 登录activity
   */
  final LoginActivity activity;
}
