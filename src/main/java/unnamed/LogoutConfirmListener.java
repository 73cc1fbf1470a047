/*
 * Logs the user out once the logout dialog is confirmed. It clears the login string held in memory
 * and the saved credentials, returns result 1, resets two values in a second preferences file and
 * closes the screen.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
  implements DialogInterface.OnClickListener
{
  private UserInfoLogoutListener parent;

  LogoutConfirmListener(UserInfoLogoutListener parent)
  {
    this.parent = parent;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    AppConfig.loginString = "";
    SharedPreferences loginPrefs = parent.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = loginPrefs.edit();
    editor.putString("loginstr", "");
    editor.putString("username", "");
    editor.putString("password", "");
    // commit writes synchronously, so the cleared credentials are stored before the activity
    // finishes.
    editor.commit();

    parent.owner.activity.setResult(1);

    // This file is named after the package with the _preferences suffix and is separate from the
    // login file above.
    SharedPreferences prefs = parent.owner.activity.getBaseContext().getSharedPreferences("cn.zhui.client3469940_preferences", Context.MODE_PRIVATE);
    PrefsStore prefsStore = new PrefsStore(prefs);
    prefsStore.putString("TSID", "");
    prefsStore.putBoolean("haveSend", false);

    parent.owner.activity.finish();
  }
}
