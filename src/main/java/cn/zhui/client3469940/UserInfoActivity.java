package cn.zhui.client3469940;

import android.view.View;

import unnamed.UserInfoHolder;

/**
 * Who is logged in, with log out; or, logged out, the way to log in or register.
 */
public class UserInfoActivity extends BaseActivity {

	@Override
	protected View createContent() {
		return new UserInfoHolder(this);
	}

}
