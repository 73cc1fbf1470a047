/*
 * Builds the account management list. Four labels are bound to the activity's list view, an
 * AccountItemClickListener maps taps to screens by position, and the header title is set.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.ManageAccountActivity;
import cn.zhui.client3469940.R;

public final class ManageAccountView extends RelativeLayout
{
  public ManageAccountView(ManageAccountActivity activity, Context context)
  {
	  super(context);
      this.activity = activity;
      inflate(context, R.layout.view_list, this);
      // The list view is stored on the activity itself, not on this view.
      activity.accountListView = ((ListView)findViewById(R.id.list_view));
      activity.accountListView.setDividerHeight(1);
      // The array order is what AccountItemClickListener relies on: 0 is username, 1 password, 2
      // login and 3 user info. Reordering this array needs the same change in that listener's
      // switch.
      String[] function = new String[4];
      function[0] = activity.getString(R.string.change_username);
      function[1] = activity.getString(R.string.account_password);
      function[2] = activity.getString(R.string.account_login);
      function[3] = activity.getString(R.string.account_user_info);
      ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, function);
      activity.accountListView.setAdapter(adapter);
      activity.accountListView.setOnItemClickListener(new AccountItemClickListener(this, activity));
      activity.setHeaderTitle(getResources().getString(R.string.title_manage_account));
  }
  
  /**
   * 管理账号界面
   */
  final ManageAccountActivity activity;
}
