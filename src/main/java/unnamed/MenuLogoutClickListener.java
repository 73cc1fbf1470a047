package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The menu's log-out item: forgets the login in memory, in the "login" prefs and the push id in
 * the default prefs.
 */
final class MenuLogoutClickListener implements View.OnClickListener {

	private MenuItemAdapter adapter;

	MenuLogoutClickListener(MenuItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.hide();
		Context context = adapter.activity;
		AppConfig.loginString = "";
		context.getSharedPreferences("login", 0).edit().putString("loginstr", "").putString("username", "")
				.putString("password", "").commit();
		context.getSharedPreferences("cn.zhui.client3469940_preferences", 0).edit().putString("TSID", "")
				.putBoolean("haveSend", false).commit();
	}

}
