/*
 * Sets the vibrate checkbox summary to the on or off text for the new state. It puts that state
 * under "vibrate" into an editor for the app's shared preferences file.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.client3469940.LocalSettingsActivity;
import cn.zhui.client3469940.R;

public final class VibrateChangeListener
  implements Preference.OnPreferenceChangeListener
{
  public VibrateChangeListener(LocalSettingsActivity activity, CheckBoxPreference preference)
  {
	  this.activity = activity;
      this.preference = preference;
  }

  public final boolean onPreferenceChange(Preference changed, Object newValue)
  {
    boolean checked = (Boolean) newValue;
    String summary;
    if (checked)
    {
      summary = this.activity.getString(R.string.summary_on);
    }
    else
    {
      summary = this.activity.getString(R.string.summary_off);
    }
    this.preference.setSummary(summary);
    this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", checked);
    // Returning true lets the checkbox take the new checked state.
    return true;
  }
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;
}
