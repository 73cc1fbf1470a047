package cn.zhui.client3469940;

import android.view.View;
import android.widget.ListView;

import unnamed.ManageAccountView;

/**
 * The account menu: user name, password, another account, user info.
 */
public class ManageAccountActivity extends BaseActivity {

	public ListView accountListView;

	@Override
	protected View createContent() {
		return new ManageAccountView(this, this);
	}

}
