package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Yes to the menu's log-out: forgets the login in memory, in the "login" prefs and the push id in
 * the default prefs.
 */
final class MenuLogoutConfirmListener implements DialogInterface.OnClickListener {

	private MenuItemAdapter adapter;

	MenuLogoutConfirmListener(MenuItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Context context = adapter.activity;
		AppConfig.loginString = "";
		context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", "")
				.putString("username", "")
				.putString("password", "").commit();
		PrefsStore prefsStore = new PrefsStore(
				context.getSharedPreferences("cn.zhui.client3469940_preferences", Context.MODE_PRIVATE));
		prefsStore.putString("TSID", "");
		prefsStore.putBoolean("haveSend", false);
	}

}
