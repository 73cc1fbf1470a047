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

  /**
   * Opens LoginActivity with isExtends set, then finishes so the user info screen leaves the back
   * stack.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent1 = new Intent();
    localIntent1.setClass(parent.owner.activity, LoginActivity.class);
    localIntent1.putExtra("isExtends", true);
    parent.owner.activity.startActivity(localIntent1);
    parent.owner.activity.finish();
  }
}
