/*
 * A dialog button listener whose click handler has an empty body; the login view passed to the
 * constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopLoginView;

public final class DialogDismissClickListener
  implements DialogInterface.OnClickListener
{
  public DialogDismissClickListener(WeShopLoginView loginView)
  {
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
