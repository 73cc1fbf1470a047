/*
 * Stand-in for the Google Maps SDK, which no registry here serves: the map's controls.
 */
package com.google.android.gms.maps;

public class UiSettings {

	private boolean compassEnabled;

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}

	public boolean isCompassEnabled() {
		return compassEnabled;
	}

}
