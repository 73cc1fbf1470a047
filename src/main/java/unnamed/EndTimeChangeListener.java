package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.zhui.client3469940.LocalSettingsActivity;

public final class EndTimeChangeListener
  implements Preference.OnPreferenceChangeListener
{
  public EndTimeChangeListener(LocalSettingsActivity param, ListPreference paramListPreference)
  {
	  this.activity = param;
      this.preference = paramListPreference;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    String str = (String)paramObject;
    this.preference.setSummary(str + this.activity.getString(2131165205));
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", 0).edit();
    editor.putString("endtime", str);
    editor.commit();
    return true;
  }
  
  private LocalSettingsActivity activity;
  private ListPreference preference;
}
