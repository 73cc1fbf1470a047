/*
 * Dialog button listener with an empty body; the activity argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.BaseActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener
{
  public NoOpDialogListener(BaseActivity activity)
  {
	  
  }

  public void onClick(DialogInterface dialog, int which)
  {
  }
}
