package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.MyApplication;

final class ExitDialogListener2
  implements DialogInterface.OnClickListener
{
  
  ExitDialogListener2(HomeClickListener param)
  {
    parent = param;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
	parent.pageLoader.holder.activity.setResult(-1);
    MyApplication.activityManager.finishAll();
    System.exit(0);
  }
  private HomeClickListener parent;
}
