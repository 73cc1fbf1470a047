/*
 * Puts a ChangePasswordView in BaseActivity's frame in place of the code table's view; the static
 * getter hands helpers the activity's main-thread handler.
 */
package cn.zhui.client3469940;

import android.os.Handler;
import android.view.View;

import unnamed.ChangePasswordView;

/**
 * The screen that changes the password.
 */
public class ChangePasswordActivity extends BaseActivity {

	@Override
	protected View createContent() {
		return new ChangePasswordView(this, this);
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}

}
