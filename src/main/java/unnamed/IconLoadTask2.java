/*
 * Loads the startup ad image for AdViewRunnable. In the background it decodes a cached PNG whose
 * name comes from Md5Util.hash of the URL; on a cache miss it downloads the image, scales it and
 * writes it to the cache. On the UI thread it sets the bitmap, adds a click handler in mode 0 and
 * marks the ad as shown. Whatever the outcome, it counts down the image-ready signal that
 * AdStartRunnable awaits.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.zhui.client3469940.PhoneGap;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask2 extends AsyncTask {
	final PhoneGap gap;
	private Context context;
	private ImageView imageView;
	ArrayList<ActionItem> actions;

	@Override
	protected final Object doInBackground(Object[] params) {
		return decodeIconBitmap((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			this.imageView.setImageBitmap(bitmap);
			if (this.gap.adConfig.mode == 0) {
				this.imageView.setOnClickListener(new AdClickListener(this));
			}
			PhoneGap.setAdShown(this.gap, true);
		}
		// Reached even when the bitmap is null, so AdStartRunnable's wait still ends, only without
		// setAdShown(true).
		PhoneGap.getImageReady().countDown();
	}

	public IconLoadTask2(PhoneGap gap, Context context,
			ImageView imageView, ArrayList<ActionItem> actions) {
		this.gap = gap;
		this.context = context;
		this.imageView = imageView;
		this.actions = actions;
	}

	private Bitmap decodeIconBitmap(String... iconURL) {
		Bitmap iconBitmap = null;
		try {
			String url = iconURL[0];
			
			String filename = "ZHUI_ICONCACHE_" + Md5Util.hash(url) + ".png";
			if (this.gap.getFileStreamPath(filename).exists()) {
				iconBitmap = BitmapFactory.decodeFile(this.gap.getFileStreamPath(filename).getAbsolutePath());
			} else {
				Bitmap downloaded = HttpClient.fetchBitmap(this.context, url);
				int screenWidth = this.gap.getWindowManager().getDefaultDisplay().getWidth();
				// scaled to 60 percent of the screen width, keeping the aspect ratio
				int adWidth = screenWidth * 60 / 100;
				// Example: a 1080-pixel-wide screen gives adWidth 648, and a 400x300 image then
				// gets height 300*648/400 = 486.
				int adHeight = downloaded.getHeight() * adWidth / downloaded.getWidth();
				iconBitmap = Bitmap.createScaledBitmap(downloaded, adWidth, adHeight, true);
				// a source already at that size comes back as itself and is kept
				if (iconBitmap != downloaded) {
					downloaded.recycle();
				}
				FileOutputStream fileOutputStream = this.gap
						.openFileOutput(filename, Context.MODE_PRIVATE);
				try {
					iconBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
				} finally {
					fileOutputStream.close();
				}
			}
		} catch (Exception exception) {
			// Any failure, including a download that throws or a failed cache write, prints the
			// trace and returns whatever bitmap was built so far, which may be null.
			exception.printStackTrace();
		}
		return iconBitmap;
	}
}
