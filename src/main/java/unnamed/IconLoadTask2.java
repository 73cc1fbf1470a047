package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.zhui.client3469940.PhoneGap;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask2 extends AsyncTask {
	final PhoneGap gap;
	private Context context;
	private ImageView imageView;
	ArrayList urls;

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
		PhoneGap.getImageReady().countDown();
	}

	public IconLoadTask2(PhoneGap gap, Context context,
			ImageView imageView, ArrayList arrayList) {
		this.gap = gap;
		this.context = context;
		this.imageView = imageView;
		this.urls = arrayList;
	}

	private Bitmap decodeIconBitmap(String... iconURL) {
		Bitmap iconBitmap = null;
		try {
			String url = iconURL[0];
			
			StringBuilder sb = new StringBuilder();
			sb.append("ZHUI_ICONCACHE_");
			String urlHash = Md5Util.hash(url);
			sb.append(urlHash);
			sb.append(".png");
			String filename = sb.toString();
			
			boolean fileExists = this.gap.getFileStreamPath(filename).exists();
			if (fileExists) {
				String absolutePath = this.gap.getFileStreamPath(filename).getAbsolutePath();
				iconBitmap = BitmapFactory.decodeFile(absolutePath);
			} else {
				Bitmap downloaded = HttpClient.fetchBitmap(this.context, url);
				int height = downloaded.getHeight();
				int width = downloaded.getWidth();
				WindowManager windowManager = this.gap.getWindowManager();
				Display display = windowManager.getDefaultDisplay();
				int screenWidth = display.getWidth();
				// scaled to 60 percent of the screen width, keeping the aspect ratio
				int adWidth = screenWidth * 60 / 100;
				int adHeight = height * adWidth / width;
				iconBitmap = Bitmap.createScaledBitmap(downloaded, adWidth, adHeight, true);
				// a source already at that size comes back as itself and is kept
				if (iconBitmap != downloaded) {
					downloaded.recycle();
				}
				FileOutputStream fileOutputStream = this.gap
						.openFileOutput(filename, 0);
				Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
				int quality = 90;
				try {
					iconBitmap.compress(compressFormat, quality, fileOutputStream);
				} finally {
					fileOutputStream.close();
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return iconBitmap;
	}
}
