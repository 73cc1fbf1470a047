package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3469940.RegActivity;

final class RegisterRedirectListener
  implements DialogInterface.OnClickListener
{
  private UserInfoLogoutListener parent;

  RegisterRedirectListener(UserInfoLogoutListener parent)
  {
    this.parent = parent;
  }

  /**
   * Opens RegActivity with isExtends set, then finishes so the user info screen leaves the back
   * stack.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent2 = new Intent();
    localIntent2.setClass(parent.owner.activity, RegActivity.class);
    localIntent2.putExtra("isExtends", true);
    parent.owner.activity.startActivity(localIntent2);
    parent.owner.activity.finish();
  }
}
