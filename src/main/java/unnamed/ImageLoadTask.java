/*
 * Fetches the bitmap through HttpClient.fetchBitmap on the background thread and, back on the UI
 * thread, wraps it in a BitmapDrawable with the activity's resources as the view's background.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Loads an image and sets it as a view's background; a failure leaves the background.
 */
public final class ImageLoadTask extends AsyncTask {

	private Activity activity;
	private View view;
	private String url;

	public ImageLoadTask(Activity activity, View view, String url) {
		this.activity = activity;
		this.view = view;
		this.url = url;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return HttpClient.fetchBitmap(activity, url);
		} catch (Exception e) {
			ApiClient.logDebug("ImageLoadTask", url + ": " + e);
			// Errors, including a reply that is not an image, are logged and become null.
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object bitmap) {
		if (bitmap != null) {
			// View.setBackground needs API level 16 or later.
			view.setBackground(new BitmapDrawable(activity.getResources(), (android.graphics.Bitmap) bitmap));
		}
	}

}
