package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The server's calls. Each runs on a worker thread and throws when the request fails.
 */
public final class ApiClient {

	private ApiClient() {
	}

	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}

	/** The full URL of a server path with its query and the common params. */
	static String buildUrl(Context context, String path, String query) {
		return AppConfig.getServerUrl(context, "") + path + "." + AppConfig.pageExtension + "?" + query
				+ AppConfig.getCommonParams(context);
	}

	public static HomeInfo getHomeInfo(Context context) throws Exception {
		return new HomeInfo(HttpClient.request(context, buildUrl(context, "/app/Home", ""), 0, true, false));
	}

	public static AdConfig getAdConfig(Context context) throws Exception {
		return new AdConfig(HttpClient.request(context, buildUrl(context, "/app/AdConfig", ""), 0, true, false));
	}

	public static NewMessages checkNew(Context context) throws Exception {
		return new NewMessages(HttpClient.request(context, buildUrl(context, "/app/CheckNew", ""), 0, true, false));
	}

}
