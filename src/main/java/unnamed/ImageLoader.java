package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * Loads remote images (or local files) into ImageViews on worker threads, keeping the last ones
 * in memory. A view that was rebound to another URL meanwhile is left alone.
 */
public final class ImageLoader {

	private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
	static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(64);

	final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<ImageView, String> pending = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	/**
	 * A Drawable in placeholder shows until the image arrives. The image is scaled to width by
	 * height when both are set. cacheName and option are not used by this loader.
	 */
	public void loadImage(Context context, String url, ImageView view, Object placeholder, int width,
			int height, String cacheName, int option) {
		String key = url + "@" + width + "x" + height;
		Bitmap cached = CACHE.get(key);
		pending.put(view, key);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (placeholder instanceof Drawable) {
			view.setImageDrawable((Drawable) placeholder);
		}
		POOL.execute(new ImageFetch(this, context, url, key, view, width, height));
	}

	public void loadImage(Context context, String url, ImageView view, int width, int height, String cacheName,
			int option) {
		loadImage(context, url, view, null, width, height, cacheName, option);
	}

	/** The view still waits for this image. */
	boolean isWanted(ImageView view, String key) {
		return key.equals(pending.get(view));
	}

}
