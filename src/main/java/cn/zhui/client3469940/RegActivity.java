/*
 * Shows the registration form as the screen's content; getHandler lends the activity's inherited
 * handler to its helpers.
 */
package cn.zhui.client3469940;

import android.os.Handler;
import android.view.View;

import unnamed.RegFormView;

/**
 * The registration screen.
 */
public class RegActivity extends BaseActivity {

	@Override
	protected View createContent() {
		return new RegFormView(this, this);
	}

	public static Handler getHandler(RegActivity activity) {
		return activity.handler;
	}

}
