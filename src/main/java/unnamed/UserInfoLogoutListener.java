/*
 * Handles the logout button on the user info screen and chooses a dialog from the stored token. An
 * empty token means no one is logged in, so a prompt offers login, register or cancel. Otherwise a
 * yes/no dialog asks the user to confirm logout. Each button listener holds this object and
 * reaches the activity through owner.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.UserInfoActivity;
import cn.zhui.client3469940.R;

final class UserInfoLogoutListener
  implements View.OnClickListener
{
  final UserInfoHolder owner;
  private String token;

  UserInfoLogoutListener(UserInfoHolder owner, UserInfoActivity activity, String token)
  {
    this.owner = owner;
    this.token = token;
  }

  public final void onClick(View v)
  {
    // token must not be null, since equals is called on it directly.
    if (this.token.equals(""))
    {
      new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.warning).setMessage(this.owner.activity.getString(R.string.login_prompt)).setPositiveButton(R.string.login, new LoginRedirectListener(this)).setNeutralButton(R.string.register, new RegisterRedirectListener(this)).setNegativeButton(R.string.cancel, new LoginPromptCancelListener(this)).show();
    }
    else
    {
      new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.warning).setMessage(R.string.logout_confirm).setPositiveButton(R.string.yes, new LogoutConfirmListener(this)).setNegativeButton(R.string.no, new LogoutCancelListener(this)).show();
    }
  }
}
