/*
 * Stand-in for the bank card pay plugin (a billing service, not rebuilt): it pays only through
 * its own app, which is never installed here, so it always answers that the plugin is missing.
 */
package unnamed;

import android.app.Activity;

public final class PayCheckHelper {

	private PayCheckHelper() {
	}

	/** Hands on to the plugin's own installer, which this stand-in does not have: nothing is installed. */
	public static void install(Activity activity) {
	}

	/** 0 when the plugin takes the payment; -1 when it is not installed. */
	public static int a(Activity activity, Object listener, Object extra, String payData, String mode) {
		return -1;
	}

}
