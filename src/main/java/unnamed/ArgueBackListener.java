/*
 * Closes the argue screen when the view it is attached to is clicked, by calling finish on the
 * activity it was given.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.WeShopArgueActivity;

public final class ArgueBackListener implements View.OnClickListener {
  private WeShopArgueActivity activity;

  public ArgueBackListener(WeShopArgueActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
