package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.ChangeUsernameActivity;

public final class ChangeUsernameView extends RelativeLayout
{
  public ChangeUsernameView(ChangeUsernameActivity param, Context paramContext)
  {
	  super(paramContext);
	  this.activity = param;
      inflate(paramContext, 2130903057, this);
      EditText userneedit = (EditText)findViewById(2131361864);
      EditText newusernameedit = (EditText)findViewById(2131361865);
      TextView button = (TextView)findViewById(2131361867);
      button.setOnClickListener(new ChangeUsernameClickListener(this, param, userneedit, newusernameedit));
      param.setHeaderTitle(getResources().getString(2131165349));
  }
  
  /**
   * 修改用户名界面
   */
  final ChangeUsernameActivity activity;
}
