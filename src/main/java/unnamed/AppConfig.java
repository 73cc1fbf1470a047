package unnamed;

import java.net.URLEncoder;

import android.content.Context;

import cn.zhui.client3469940.R;

/**
 * Where the server is and what every request carries. A request URL is
 * getServerUrl(ctx, "") + "/path." + pageExtension + "?" + query + getCommonParams(ctx).
 */
public final class AppConfig {

	public static final String pageExtension = "json";

	/** The login string of the signed-in user, "" when logged out; kept in the "login" prefs. */
	public static String loginString = "";

	private AppConfig() {
	}

	/** The server's base URL (a setting, no trailing slash) followed by sub. */
	public static String getServerUrl(Context context, String sub) {
		return context.getString(R.string.server_url) + sub;
	}

	/** The tail of every request's query: the login string. */
	public static String getCommonParams(Context context) {
		return "&LoginStr=" + URLEncoder.encode(loginString);
	}

	/** Reads the stored login string; run once at start. */
	public static void load(Context context) {
		loginString = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
	}

}
