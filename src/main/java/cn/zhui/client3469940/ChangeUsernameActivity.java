/*
 * Puts a ChangeUsernameView in BaseActivity's frame in place of the code table's view; the static
 * getter hands helpers the activity's main-thread handler.
 */
package cn.zhui.client3469940;

import android.os.Handler;
import android.view.View;

import unnamed.ChangeUsernameView;

/**
 * The screen that changes the user name.
 */
public class ChangeUsernameActivity extends BaseActivity {

	@Override
	protected View createContent() {
		return new ChangeUsernameView(this, this);
	}

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}

}
