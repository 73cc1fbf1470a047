package unnamed;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.client3469940.LocalSettingsActivity;

public final class VibrateChangeListener
  implements Preference.OnPreferenceChangeListener
{
  public VibrateChangeListener(LocalSettingsActivity param, CheckBoxPreference paramCheckBoxPreference)
  {
	  this.activity = param;
      this.preference = paramCheckBoxPreference;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    boolean bool = ((Boolean)paramObject).booleanValue();
    String str;
    if (bool)
    {
      str = this.activity.getString(2131165338);
    }
    else
    {
      str = this.activity.getString(2131165339);
    }
    this.preference.setSummary(str);
    this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", 0).edit().putBoolean("vibrate", bool);
    return true;
  }
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;
}
