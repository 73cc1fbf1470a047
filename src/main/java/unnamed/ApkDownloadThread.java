/*
 * Downloads the payment plugin package on its own thread, from the pay_plugin_url string resource
 * into umspay.apk under the path in d. It stores the reported length in c and the running byte
 * count in b. It calls WeShopPayActivity.a with 0 before the copy loop, 1 after each chunk, 2
 * after both streams close, and -1 on any exception.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloadThread extends Thread {
	private DownloadClickListener listener;
	
	ApkDownloadThread(DownloadClickListener listener) {
		this.listener = listener;
	}
	
	public final void run() {
		try {
			URL url = new URL(this.listener.activity.getString(R.string.pay_plugin_url));
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			InputStream inputStream = connection.getInputStream();
			// getContentLength gives -1 when the server sends no length.
			this.listener.activity.c = connection.getContentLength();
			File file = new File(this.listener.activity.d + "/umspay.apk");

			FileOutputStream fileOutputStream = new FileOutputStream(file);

			// Copies in chunks of up to 1024 bytes, adding each chunk's actual size to b.
			byte[] buffer = new byte[1024];
			this.listener.activity.b = 0;
			WeShopPayActivity.a(this.listener.activity, 0);
			int size;
			while ((size = inputStream.read(buffer)) != -1) {
				fileOutputStream.write(buffer, 0, size);
				this.listener.activity.b += size;
				WeShopPayActivity.a(this.listener.activity, 1);
			}
			inputStream.close();
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A failed download is reported, not installed.
			WeShopPayActivity.a(this.listener.activity, -1);
			return;
		}
		WeShopPayActivity.a(this.listener.activity, 2);
	}
}
