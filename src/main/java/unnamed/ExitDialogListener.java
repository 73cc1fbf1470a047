package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.MyApplication;

final class ExitDialogListener
  implements DialogInterface.OnClickListener
{  
  ExitDialogListener(ExitDialogParent param)
  {
    parent = param;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
	parent.pageLoader.holder.activity.setResult(-1);
    MyApplication.activityManager.finishAll();
    System.exit(0);
  }
  
  private ExitDialogParent parent;
}
