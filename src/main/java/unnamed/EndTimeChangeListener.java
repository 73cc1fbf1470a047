/*
 * Shows a newly chosen end hour in the preference summary, with the time unit appended. It saves
 * the hour as the "endtime" string in the app's shared preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.zhui.client3469940.LocalSettingsActivity;
import cn.zhui.client3469940.R;

public final class EndTimeChangeListener
  implements Preference.OnPreferenceChangeListener
{
  public EndTimeChangeListener(LocalSettingsActivity activity, ListPreference preference)
  {
	  this.activity = activity;
      this.preference = preference;
  }

  public final boolean onPreferenceChange(Preference changed, Object newValue)
  {
    // A list preference hands over its value as a String, so the hour stays text: "22" is stored
    // as "22" and shown as "22" plus the unit.
    String hour = (String) newValue;
    this.preference.setSummary(hour + this.activity.getString(R.string.time_unit));
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", Context.MODE_PRIVATE).edit();
    editor.putString("endtime", hour);
    editor.commit();
    return true;
  }
  
  private LocalSettingsActivity activity;
  private ListPreference preference;
}
