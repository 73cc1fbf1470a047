package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.ManageAccountActivity;

public final class ManageAccountView extends RelativeLayout
{
  public ManageAccountView(ManageAccountActivity param, Context paramContext)
  {
	  super(paramContext);
      this.activity = param;
      inflate(paramContext, 2130903147, this);
      param.accountListView = ((ListView)findViewById(2131362149));
      param.accountListView.setDividerHeight(1);
      String[] function = new String[4];
      function[0] = param.getString(2131165349);
      function[1] = param.getString(2131165249);
      function[2] = param.getString(2131165351);
      function[3] = param.getString(2131165352);
      ArrayAdapter adapter = new ArrayAdapter(param, 17367043, function);
      param.accountListView.setAdapter(adapter);
      param.accountListView.setOnItemClickListener(new AccountItemClickListener(this, param));
      param.setHeaderTitle(getResources().getString(2131165283));
  }
  
  /**
   * 管理账号界面
   */
  final ManageAccountActivity activity;
}
