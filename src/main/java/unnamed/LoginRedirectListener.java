/*
 * Handles the login button of the prompt that UserInfoLogoutListener shows when there is no token.
 * It opens LoginActivity with the extra isExtends set to true, then closes the user info screen,
 * which it reaches through parent.owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3469940.LoginActivity;

final class LoginRedirectListener
  implements DialogInterface.OnClickListener
{
  private UserInfoLogoutListener parent;

  LoginRedirectListener(UserInfoLogoutListener parent)
  {
    this.parent = parent;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(parent.owner.activity, LoginActivity.class);
    intent.putExtra("isExtends", true);
    parent.owner.activity.startActivity(intent);
    parent.owner.activity.finish();
  }
}
