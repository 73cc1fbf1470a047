/*
 * Reacts to the background notification checkbox. Turning it on starts the service chosen by the
 * push_mode string resource, and turning it off stops that service. Either way it updates the
 * checkbox summary and writes the choice under "bgnotification" in the app's shared preferences
 * file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.client3469940.CheckNewService;
import cn.zhui.client3469940.LocalSettingsActivity;
import cn.zhui.client3469940.R;
import cn.zhui.push.TuisongService;

public final class BackgroundNotificationListener
  implements Preference.OnPreferenceChangeListener
{
  public BackgroundNotificationListener(LocalSettingsActivity activity, CheckBoxPreference preference)
  {
	  this.activity = activity;
      this.preference = preference;
  }

  public final boolean onPreferenceChange(Preference changed, Object newValue)
  {
    // The cast expects the Boolean that a CheckBoxPreference delivers as its new state.
    boolean checked = (Boolean) newValue;
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", Context.MODE_PRIVATE).edit();
    if (checked)
    {
      // A push_mode of "http" maps to CheckNewService and "socket" maps to TuisongService. Any
      // other value starts no service, yet the summary and the flag are still updated.
      if (this.activity.getString(R.string.push_mode).equals("http"))
        this.activity.startService(new Intent(this.activity, CheckNewService.class));
      if (this.activity.getString(R.string.push_mode).equals("socket"))
        this.activity.startService(new Intent(this.activity, TuisongService.class));
      this.preference.setSummary(this.activity.getString(R.string.summary_on));
      editor.putBoolean("bgnotification", true);
      editor.commit();
    }
    else
    {
      if (this.activity.getString(R.string.push_mode).equals("http"))
        this.activity.stopService(new Intent(this.activity, CheckNewService.class));
      if (this.activity.getString(R.string.push_mode).equals("socket"))
        this.activity.stopService(new Intent(this.activity, TuisongService.class));
      this.preference.setSummary(this.activity.getString(R.string.summary_off));
      editor.putBoolean("bgnotification", false);
      editor.commit();
    }
    // Returning true lets the preference accept the new value and update its own checked state.
    return true;
  }
  
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;
}
