package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The app's HTTP access. Every call runs on a worker thread and throws on any failure.
 */
public final class HttpClient {

	private static final int DEFAULT_TIMEOUT = 15;

	private HttpClient() {
	}

	/**
	 * Sends a request and returns the parsed reply. timeout is in seconds, 0 for the default.
	 * get sends a GET; otherwise a POST, which with post set carries the URL's query as its form
	 * body (the passport calls send credentials that way).
	 */
	public static HttpResult request(Context context, String url, int timeout, boolean get, boolean post)
			throws Exception {
		String body = null;
		if (!get && post && url.indexOf('?') >= 0) {
			body = url.substring(url.indexOf('?') + 1);
			url = url.substring(0, url.indexOf('?'));
		}
		HttpURLConnection connection = open(url, timeout);
		try {
			if (!get) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(body == null ? new byte[0] : body.getBytes("UTF-8"));
				out.close();
			}
			return new HttpResult(new String(read(connection), "UTF-8"));
		} finally {
			connection.disconnect();
		}
	}

	public static Bitmap fetchBitmap(Context context, String url) throws Exception {
		HttpURLConnection connection = open(url, 0);
		try {
			byte[] data = read(connection);
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			if (bitmap == null) {
				throw new IOException("not an image: " + url);
			}
			return bitmap;
		} finally {
			connection.disconnect();
		}
	}

	/** Posts a picture's bytes, from a local path or a URL, and returns the parsed reply. */
	public static HttpResult upload(Context context, String url, String path) throws Exception {
		byte[] data;
		if (path.startsWith("http")) {
			HttpURLConnection source = open(path, 0);
			try {
				data = read(source);
			} finally {
				source.disconnect();
			}
		} else {
			data = copy(new java.io.FileInputStream(path));
		}
		HttpURLConnection connection = open(url, 0);
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			OutputStream out = connection.getOutputStream();
			out.write(data);
			out.close();
			return new HttpResult(new String(read(connection), "UTF-8"));
		} finally {
			connection.disconnect();
		}
	}

	private static HttpURLConnection open(String url, int timeout) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		int millis = (timeout > 0 ? timeout : DEFAULT_TIMEOUT) * 1000;
		connection.setConnectTimeout(millis);
		connection.setReadTimeout(millis);
		return connection;
	}

	private static byte[] read(HttpURLConnection connection) throws IOException {
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + connection.getResponseCode() + " for " + connection.getURL());
		}
		return copy(connection.getInputStream());
	}

	private static byte[] copy(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

}
