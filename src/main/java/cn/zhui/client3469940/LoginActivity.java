/*
 * Puts a LoginView in BaseActivity's frame in place of the code table's view; the static getter
 * hands helpers the main-thread handler.
 */
package cn.zhui.client3469940;

import android.os.Handler;
import android.view.View;

import unnamed.LoginView;

/**
 * The log-in screen: user name and password.
 */
public class LoginActivity extends BaseActivity {

	@Override
	protected View createContent() {
		return new LoginView(this, this);
	}

	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}

}
