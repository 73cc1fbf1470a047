package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A message as a toast, on the UI thread.
 */
public final class ShowToastRunnable implements Runnable {

	private final Context context;
	private final String message;

	public ShowToastRunnable(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	public void run() {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

}
