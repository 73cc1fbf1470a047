package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.client3469940.CheckNewService;
import cn.zhui.client3469940.LocalSettingsActivity;
import cn.zhui.push.TuisongService;

public final class BackgroundNotificationListener
  implements Preference.OnPreferenceChangeListener
{
  public BackgroundNotificationListener(LocalSettingsActivity param, CheckBoxPreference paramCheckBoxPreference)
  {
	  this.activity = param;
      this.preference = paramCheckBoxPreference;
  }

  public final boolean onPreferenceChange(Preference paramPreference, Object paramObject)
  {
    boolean bool = ((Boolean)paramObject).booleanValue();
    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cn.zhui.client3469940_preferences", 0).edit();
    if (bool)
    {
      if (this.activity.getString(2131165725).equals("http"))
        this.activity.startService(new Intent(this.activity, CheckNewService.class));
      if (this.activity.getString(2131165725).equals("socket"))
        this.activity.startService(new Intent(this.activity, TuisongService.class));
      this.preference.setSummary(this.activity.getString(2131165338));
      editor.putBoolean("bgnotification", true);
      editor.commit();
    }
    else
    {
      if (this.activity.getString(2131165725).equals("http"))
        this.activity.stopService(new Intent(this.activity, CheckNewService.class));
      if (this.activity.getString(2131165725).equals("socket"))
        this.activity.stopService(new Intent(this.activity, TuisongService.class));
      this.preference.setSummary(this.activity.getString(2131165339));
      editor.putBoolean("bgnotification", false);
      editor.commit();
    }
    return true;
  }
  
  private LocalSettingsActivity activity;
  private CheckBoxPreference preference;
}
