/*
 * Stand-in for the Google Maps SDK, which no registry here serves: what a marker is made from.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {

	public LatLng position;
	public String title = "";

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

}
