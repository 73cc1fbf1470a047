package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.zhui.client3469940.LocalSettingsActivity;

public final class LocalTimeChangeListener
  implements Preference.OnPreferenceChangeListener
{
  public LocalTimeChangeListener(LocalSettingsActivity param, ListPreference paramListPreference)
  {
	  activity = param;
      preference = paramListPreference;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    String str = (String)paramObject;
    this.preference.setSummary(str + this.activity.getString(2131165205));
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", 0).edit();
    editor.putString("starttime", str);
    editor.commit();
    return true;
  }
  
  private LocalSettingsActivity activity;
  private ListPreference preference;
}
