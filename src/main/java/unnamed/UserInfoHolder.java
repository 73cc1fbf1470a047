/*
 * Builds the account view from view_user_info and sets the header title. The name shown, the
 * button's label and the button's listener all depend on whether AppConfig.loginString is empty.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.UserInfoActivity;

/**
 * The user info screen: the user name kept at log in, and the log-out (or log-in) button.
 */
public final class UserInfoHolder extends LinearLayout {

	final UserInfoActivity activity;

	public UserInfoHolder(UserInfoActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_user_info, this);
		String name = activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", "");
		((TextView) findViewById(R.id.user_name)).setText(AppConfig.loginString.equals("") ? "" : name);
		TextView button = (TextView) findViewById(R.id.user_logout);
		button.setText(AppConfig.loginString.equals("") ? R.string.login : R.string.menu_item_logout);
		// The listener gets the login string as it is at this moment.
		button.setOnClickListener(new UserInfoLogoutListener(this, activity, AppConfig.loginString));
		activity.setHeaderTitle(activity.getString(R.string.account_user_info));
	}

}
