/*
 * Wraps a SharedPreferences so that each put writes one value with commit, which saves to disk
 * before returning.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A preferences file whose writes are saved at once.
 */
public final class PrefsStore {

	private final SharedPreferences preferences;

	public PrefsStore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public String getString(String key, String defaultValue) {
		// Gives defaultValue when the key is absent.
		return preferences.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

}
