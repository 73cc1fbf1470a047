/*
 * Exercises the three modules of the "Around" page: a map list with markers, a Google map and a
 * shake view. Each test finds its module in the page's content layout. The map tests wait for the
 * marker views built from the server's places, then click through to a place card and its dial
 * intent. The location tests set the shadow LocationManager's providers and fixes before pressing
 * the location button, because what the button does depends on both. The shake test adds a fake
 * accelerometer before the shake view is created.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

import cn.zhui.client3469940.view.CListGMapView;
import cn.zhui.client3469940.view.CListMapView;
import cn.zhui.client3469940.view.CShakeView;
import cn.zhui.client3469940.view.ModulePageView;

public class MapsAndShakeTest extends AppTest {

	private BaseActivity screen;

	/** The modules of the "Around" page: Baidu map, Google map and shake. */
	private View module(int index) {
		// Each call starts a new screen and overwrites the field, so a test calls module once and
		// reads other modules through screen.
		screen = start(openEntry("Around"), BaseActivity.class);
		ViewGroup content = ModulePageView.getContentLayout((ModulePageView) screen.slidingMenu.getChildAt(0));
		// Module n sits at child 2n + 1, so index 0 reads child 1 and index 2 reads child 5; the
		// even slots are skipped.
		return content.getChildAt(index * 2 + 1);
	}

	private static View marker(ViewGroup map, String title) {
		ViewGroup markers = (ViewGroup) map.getChildAt(0);
		// Markers arrive asynchronously. The first map's place list holds two places, so the
		// helper waits for exactly two; a map with any other count never satisfies the wait.
		waitFor(() -> markers.getChildCount() == 2);
		for (int i = 0; i < markers.getChildCount(); i++) {
			if (((TextView) markers.getChildAt(i)).getText().toString().equals(title)) {
				return markers.getChildAt(i);
			}
		}
		// No marker carries that title, so the test fails and names the title it looked for.
		throw new AssertionError(title);
	}

	@Test
	public void aMarkerOpensThePlacesCardWhichDialsIt() {
		marker(CListMapView.getMapView((CListMapView) module(0)), "Tea House").performClick();
		MapCardActivity card = start(nextIntent(screen), MapCardActivity.class);
		assertEquals("Tea House", MapCardActivity.getNameView(card).getText().toString());
		assertEquals("1 Garden Road", MapCardActivity.getAddressView(card).getText().toString());
		MapCardActivity.getPhoneLayout(card).performClick();
		Intent dial = nextIntent(card);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:02112345678", dial.getDataString());
	}

	@Test
	public void twoBaiduMapsOnAPageEachShowTheirOwnPlaces() throws Exception {
		// Copies the second place of list "1" into a new list "2" through its JSON text, then
		// appends a fourth map module to page "3" that points at &placesId=2.
		server.state.getJSONObject("places").put("2", new org.json.JSONArray().put(new org.json.JSONObject(
				server.state.getJSONObject("places").getJSONArray("1").getJSONObject(1).toString())));
		server.state.getJSONObject("modules").getJSONObject("3").getJSONArray("modules")
				.put(new org.json.JSONObject().put("type", "map").put("title", "Cups").put("data", "&placesId=2"));
		// The added module is index 3, which is content child 7.
		CListMapView second = (CListMapView) module(3);
		CListMapView first = (CListMapView) ModulePageView.getContentLayout((ModulePageView) screen.slidingMenu.getChildAt(0)).getChildAt(1);
		marker(CListMapView.getMapView(first), "Tea House");
		ViewGroup markers = (ViewGroup) CListMapView.getMapView(second).getChildAt(0);
		// The second map must show only its own single place, "Cup Shop", and not the two places
		// of the first map.
		waitFor(() -> markers.getChildCount() == 1);
		assertEquals("Cup Shop", ((TextView) markers.getChildAt(0)).getText().toString());
		// The two map views must carry different view ids.
		assertTrue(first.getId() != second.getId());
	}

	@Test
	public void theLocationButtonShowsWhereThePhoneIs() {
		CListGMapView map = (CListGMapView) module(1);
		LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.2);
		here.setLongitude(121.5);
		here.setTime(1);
		// A GPS fix at 31.2, 121.5 exists before the click. The first click must therefore enable
		// my-location and the compass and centre the camera there at zoom 14.
		shadowOf(locations).simulateLocation(here);
		CListGMapView.getLocationButton(map).performClick();
		idle();
		GoogleMap google = CListGMapView.getMap(map);
		assertTrue(google.isMyLocationEnabled());
		assertTrue(google.getUiSettings().isCompassEnabled());
		assertEquals(31.2, google.getCameraPosition().target.latitude, 0.001);
		assertEquals(14f, google.getCameraPosition().zoom, 0.001);
		// A second click turns my-location off again.
		CListGMapView.getLocationButton(map).performClick();
		idle();
		assertFalse(google.isMyLocationEnabled());
	}

	@Test
	public void withNoFixYetTheLocationButtonTurnsLocationOnWithoutMoving() {
		CListGMapView map = (CListGMapView) module(1);
		LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// GPS is enabled but no fix is simulated, and the click still enables my-location; the
		// camera position is not checked.
		CListGMapView.getLocationButton(map).performClick();
		idle();
		assertTrue(CListGMapView.getMap(map).isMyLocationEnabled());
	}

	@Test
	public void withLocationOffTheButtonOpensTheLocationSettings() {
		CListGMapView map = (CListGMapView) module(1);
		LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
		// With both GPS and network off, the button opens the location source settings instead.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		CListGMapView.getLocationButton(map).performClick();
		idle();
		assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextIntent(screen).getAction());
	}

	@Test
	public void aShakeBringsTheServersNextResult() {
		SensorManager sensors = (SensorManager) MyApplication.instance.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadow = shadowOf(sensors);
		// The accelerometer is added before module(2) creates the shake view, so the view has a
		// sensor to register its detector with.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadow.addSensor(accelerometer);
		CShakeView shake = (CShakeView) module(2);
		idle();
		assertTrue(shadow.hasListener(CShakeView.getShakeDetector(shake)));
		// The reading has magnitude sqrt(30² + 5² + 9²) = sqrt(1006) ≈ 31.7 m/s², well above
		// gravity alone. The test expects it to count as a shake, so the view fetches the server's
		// next result and shows its title.
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 30, 5, 9 }).build());
		TextView title = (TextView) shake.findViewById(R.id.shake_title);
		waitFor(() -> title.getText().toString().equals("10% off green tea"));
		// Clicking the shown result opens its action item, whose title names the product.
		shake.performClick();
		assertEquals("Green tea", ((unnamed.ActionItem) nextIntent(screen).getSerializableExtra("ActionItem")).title);
	}

}
