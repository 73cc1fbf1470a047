/*
 * Runs the same exit sequence as the exit button's dialog, but is reached through a
 * HomeClickListener. It marks the activity's result OK, finishes all tracked activities, then
 * stops the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zhui.client3469940.MyApplication;

final class ExitDialogListener2
  implements DialogInterface.OnClickListener
{
  
  ExitDialogListener2(HomeClickListener parent)
  {
    this.parent = parent;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
	parent.pageLoader.holder.activity.setResult(Activity.RESULT_OK);
    MyApplication.activityManager.finishAll();
    System.exit(0);
  }
  private HomeClickListener parent;
}
