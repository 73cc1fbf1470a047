package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * One image load of ImageLoader: run on its worker pool it fetches and scales the image, then
 * posts itself to the UI thread, where it sets the image if the view still wants it.
 */
final class ImageFetch implements Runnable {

	private final ImageLoader loader;
	private final Context context;
	private final String url;
	private final String key;
	private final ImageView view;
	private final int width;
	private final int height;
	private Bitmap bitmap;

	ImageFetch(ImageLoader loader, Context context, String url, String key, ImageView view, int width, int height) {
		this.loader = loader;
		this.context = context;
		this.url = url;
		this.key = key;
		this.view = view;
		this.width = width;
		this.height = height;
	}

	public void run() {
		if (bitmap != null) {
			if (loader.isWanted(view, key)) {
				view.setImageBitmap(bitmap);
			}
			return;
		}
		try {
			bitmap = url.startsWith("http") ? HttpClient.fetchBitmap(context, url) : BitmapFactory.decodeFile(url);
		} catch (Exception e) {
			ApiClient.logDebug("ImageLoader", url + ": " + e);
			return;
		}
		if (bitmap == null) {
			return;
		}
		if (width > 0 && height > 0) {
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		}
		ImageLoader.CACHE.put(key, bitmap);
		loader.handler.post(this);
	}

}
