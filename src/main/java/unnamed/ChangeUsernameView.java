/*
 * Builds the change username screen from its layout and hands the current and new username fields
 * to a ChangeUsernameClickListener on the submit button. It also sets the activity's header title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.ChangeUsernameActivity;
import cn.zhui.client3469940.R;

public final class ChangeUsernameView extends RelativeLayout
{
  public ChangeUsernameView(ChangeUsernameActivity activity, Context context)
  {
	  super(context);
	  // Stored before the listener is created and exposed package-wide as the activity for this
	  // screen.
	  this.activity = activity;
      inflate(context, R.layout.view_change_username, this);
      EditText usernameedit = (EditText)findViewById(R.id.username_current);
      EditText newusernameedit = (EditText)findViewById(R.id.username_new);
      TextView button = (TextView)findViewById(R.id.username_submit);
      button.setOnClickListener(new ChangeUsernameClickListener(this, activity, usernameedit, newusernameedit));
      activity.setHeaderTitle(getResources().getString(R.string.change_username));
  }
  
  /**
   * 修改用户名界面
   */
  final ChangeUsernameActivity activity;
}
