/*
 * When clicked, shows the activity's progress dialog and starts ArgueSubmitTask on a new thread,
 * so the network request runs off the UI thread while the dialog stays up.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.WeShopArgueActivity;

public final class ArgueSubmitListener
  implements View.OnClickListener
{
  final WeShopArgueActivity activity;

  public ArgueSubmitListener(WeShopArgueActivity acitivity)
  {
    this.activity = acitivity;
  }

  public final void onClick(View v)
  {
    WeShopArgueActivity.getProgressDialog(this.activity).show();
    new Thread(new ArgueSubmitTask(this)).start();
  }
}
