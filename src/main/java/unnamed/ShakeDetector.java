/*
 * Registers for accelerometer events between start and stop. It calls CShakeView.onShake for its
 * view when the reading's magnitude, in units of standard gravity, exceeds THRESHOLD and more than
 * PAUSE milliseconds have passed since the last shake.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.zhui.client3469940.view.CShakeView;

/**
 * Tells a shake view when the phone is shaken: an acceleration above twice gravity, at most once
 * a second.
 */
public final class ShakeDetector implements SensorEventListener {

	private static final float THRESHOLD = 2f;
	private static final long PAUSE = 1000;

	private final CShakeView view;
	private final SensorManager sensors;
	/**
	 * Starts at 0, so the first strong reading always passes the pause check.
	 */
	private long lastShake;

	public ShakeDetector(CShakeView view) {
		this.view = view;
		sensors = (SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE);
	}

	public void start() {
		sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	public void stop() {
		sensors.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// A reading of (15, 12, 9.81) gives about 2.2 and counts as a shake; a phone at rest gives
		// about 1.
		double force = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		long now = System.currentTimeMillis();
		if (force > THRESHOLD && now - lastShake > PAUSE) {
			lastShake = now;
			CShakeView.onShake(view);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
