package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The phone's location: whether a location source is on, and the last fix it has.
 */
public final class LocationClient {

	private final LocationManager manager;

	public LocationClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/** A source is on: GPS or the network. */
	public boolean isConnected() {
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/** The newest fix of GPS or the network, or null. */
	public Location getLastLocation() {
		Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (gps == null || (network != null && network.getTime() > gps.getTime())) {
			return network;
		}
		return gps;
	}

}
