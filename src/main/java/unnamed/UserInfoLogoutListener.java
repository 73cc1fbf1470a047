package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.UserInfoActivity;

/**
 * Logout button: with an empty token it offers login, register or cancel; otherwise it asks to
 * confirm logout.
 */
final class UserInfoLogoutListener
  implements View.OnClickListener
{
  final UserInfoHolder owner;
  private String token;

  /**
   * The activity argument is not kept; the dialogs use the holder's activity.
   */
  UserInfoLogoutListener(UserInfoHolder paramHolder, UserInfoActivity paramUserInfoActivity, String paramString)
  {
    this.owner = paramHolder;
    this.token = paramString;
  }

  public final void onClick(View paramView)
  {
    if (this.token.equals(""))
    {
      new AlertDialog.Builder(this.owner.activity).setIcon(2130837672).setTitle(2131165224).setMessage(this.owner.activity.getString(2131165727)).setPositiveButton(2131165228, new LoginRedirectListener(this)).setNeutralButton(2131165267, new RegisterRedirectListener(this)).setNegativeButton(2131165268, new LoginPromptCancelListener(this)).show();
    }
    else
    {
      new AlertDialog.Builder(this.owner.activity).setIcon(2130837672).setTitle(2131165224).setMessage(2131165378).setPositiveButton(2131165221, new LogoutConfirmListener(this)).setNegativeButton(2131165222, new LogoutCancelListener(this)).show();
    }
  }
}
