/*
 * Carries out a confirmed payment cancel. It sets result 1, starts BaseActivity with an ActionItem
 * of type 200003, buyok false and the toUID from WeShopPayActivity, then closes the payment
 * screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.WeShopPayActivity;

final class PayCancelDialogListener
  implements DialogInterface.OnClickListener
{
  private PayCancelConfirmListener parent;

  PayCancelDialogListener(PayCancelConfirmListener parent)
  {
    this.parent = parent;
  }

  public final void onClick(DialogInterface dialog, int which) {
    this.parent.activity.setResult(1);
    Intent intent = new Intent(this.parent.activity.getBaseContext(), BaseActivity.class);
    ActionItem item = new ActionItem();
    item.actionType = 200003;
    intent.putExtra("buyok", false);
    intent.putExtra("toUID", WeShopPayActivity.getToUid(this.parent.activity));
    intent.putExtra("ActionItem", item);
    // Request code 60234 is the same one PayCheckSuccessRunnable and PayResultHandler use for this
    // BaseActivity launch.
    this.parent.activity.startActivityForResult(intent, 60234);
    this.parent.activity.finish();
  }
}
