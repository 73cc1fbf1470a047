package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3469940.ChangePasswordActivity;
import cn.zhui.client3469940.ChangeUsernameActivity;
import cn.zhui.client3469940.LoginActivity;
import cn.zhui.client3469940.ManageAccountActivity;
import cn.zhui.client3469940.UserInfoActivity;

final class AccountItemClickListener
  implements AdapterView.OnItemClickListener
{
  AccountItemClickListener(ManageAccountView manageAccountView,
		ManageAccountActivity activity) {
	parent = manageAccountView;
}

public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Intent localIntent = new Intent();
    switch (paramInt) {
	case 0:
		localIntent.setClass(parent.activity,
				ChangeUsernameActivity.class);
		break;
	case 1:
		localIntent.setClass(parent.activity,
				ChangePasswordActivity.class);
		break;
	case 2:
		localIntent.setClass(parent.activity, LoginActivity.class);
		break;
	case 3:
		localIntent.setClass(parent.activity,
				UserInfoActivity.class);
		break;
    }
    localIntent.putExtra("isExtends", true);
    parent.activity.startActivity(localIntent);
  }
    
    private ManageAccountView parent;
}
