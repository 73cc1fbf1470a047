/*
 * Background task that loads an icon for the HTML mode activity and puts it into an image view.
 * doInBackground takes the URL as its first parameter. A cached PNG named from the URL's hash is
 * decoded if present; otherwise the image is downloaded, scaled and written to the cache.
 * onPostExecute sets the bitmap, adds a click handler in mode 0 and marks the icons as loaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.zhui.client3469940.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask {
	final HtmlModeActivity activity;
	private Context context;
	private ImageView imageView;
	ArrayList<ActionItem> items;

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadIcon((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		if (bitmap != null) {
			this.imageView.setImageBitmap(bitmap);
			if (activity.config.mode == 0) {
				this.imageView.setOnClickListener(new IconClickListener(this));
			}
			HtmlModeActivity.setIconsLoaded(activity, true);
		}
		// The latch is counted down whether or not a bitmap arrived, so a failed load does not
		// keep a waiter on the latch blocked.
		HtmlModeActivity.getLoadLatch().countDown();
	}

	public IconLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, ArrayList<ActionItem> items) {
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}

	private Bitmap loadIcon(String... params) {
		Bitmap bitmap = null;
		try {
			String url = params[0];
			// The same URL always maps to the same file in the app's private files directory.
			String fileName = "ZHUI_ICONCACHE_" + Md5Util.hash(url) + ".png";
			if (activity.getFileStreamPath(fileName).exists()) {
				bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap downloaded = HttpClient.fetchBitmap(context, url);
				// 缩放到屏幕宽度的 60%
				int height = downloaded.getHeight(), width = downloaded.getWidth(), scaleW = activity
						.getWindowManager().getDefaultDisplay().getWidth()
						* 60 / 100, scaleH = scaleW * height / width;
				bitmap = Bitmap.createScaledBitmap(downloaded, scaleW, scaleH, true);
				// The original is recycled only after the scaled copy exists, and only when scaling made
				// a copy (a source already at the size comes back as itself).
				if (bitmap != downloaded) {
					downloaded.recycle();
				}
				// The scaled copy is what gets cached, so later loads decode it at that size. The
				// close call sits in finally, so the stream closes even if compress throws.
				FileOutputStream out = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
				} finally {
					out.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An exception before scaling returns null and the view is left unchanged. A failure while
		// caching still returns the scaled bitmap.
		return bitmap;
	}
}
