package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.BaseActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
  public NoOpDialogListener(BaseActivity param)
  {
	  
  }

  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
