/*
 * Stand-in for the online pay plugin (a billing service, not rebuilt): it takes no money and
 * answers "not paid" (resultStatus 6001, cancelled by the user). Only a test may set another
 * answer through resultStatus.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public final class PayChecker {

	/** The answer the plugin gives; tests alone change it. */
	public static String resultStatus = "6001";

	/** Starts paying: the answer comes to handler as message what, with the signed order. */
	public boolean a(String payData, Handler handler, int what, Activity activity) {
		handler.sendMessage(Message.obtain(handler, what, "resultStatus={" + resultStatus + "};memo={};result={" + payData
				+ "}"));
		return true;
	}

}
