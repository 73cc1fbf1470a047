/*
 * Opens one of four account screens when a row of the account list is tapped. It picks the target
 * activity by row position and starts it from the activity held by the owning ManageAccountView.
 */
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
  /**
   * The activity argument is not stored; at click time the parent view's activity field is used
   * instead.
   */
  AccountItemClickListener(ManageAccountView manageAccountView,
		ManageAccountActivity activity) {
	parent = manageAccountView;
}

public final void onItemClick(AdapterView list, View view, int position, long id)
  {
    Intent intent = new Intent();
    // Positions 0 to 3 follow the order of the four labels in ManageAccountView's adapter array.
    // Any other position leaves the intent without a target class.
    switch (position) {
	case 0:
		intent.setClass(parent.activity,
				ChangeUsernameActivity.class);
		break;
	case 1:
		intent.setClass(parent.activity,
				ChangePasswordActivity.class);
		break;
	case 2:
		intent.setClass(parent.activity, LoginActivity.class);
		break;
	case 3:
		intent.setClass(parent.activity,
				UserInfoActivity.class);
		break;
    }
    intent.putExtra("isExtends", true);
    parent.activity.startActivity(intent);
  }
    
    private ManageAccountView parent;
}
