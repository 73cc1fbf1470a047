/*
 * Loads the settings screen from its XML and attaches a change listener to each of the four
 * preferences, then fills their summaries from the stored values: on or off for the two
 * checkboxes, the hour plus a unit for the two time lists. The findPreference casts require the
 * XML to declare these keys with these types.
 */
package cn.zhui.client3469940;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotificationListener;
import unnamed.EndTimeChangeListener;
import unnamed.LocalTimeChangeListener;
import unnamed.VibrateChangeListener;

/**
 * The phone's own settings: background notifications, vibration, and the hours in which
 * notifications come. Kept in the default preferences.
 */
public class LocalSettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		CheckBoxPreference background = (CheckBoxPreference) findPreference("bgnotification");
		background.setOnPreferenceChangeListener(new BackgroundNotificationListener(this, background));
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
		ListPreference start = (ListPreference) findPreference("starttime");
		start.setOnPreferenceChangeListener(new LocalTimeChangeListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));
		for (CheckBoxPreference box : new CheckBoxPreference[] { background, vibrate }) {
			// Reflects only the state stored when the screen opens; any later summary update is
			// left to the listeners.
			box.setSummary(box.isChecked() ? R.string.summary_on : R.string.summary_off);
		}
		for (ListPreference hour : new ListPreference[] { start, end }) {
			// With a stored value of 8, the summary reads 8 followed by the time_unit string.
			hour.setSummary(hour.getValue() + getString(R.string.time_unit));
		}
	}

}
