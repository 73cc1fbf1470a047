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

  /**
   * Leaves payment with result 1 and opens BaseActivity with buyok false; the success paths send
   * the same extras with buyok true.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    this.parent.activity.setResult(1);
    Intent localIntent = new Intent(this.parent.activity.getBaseContext(), BaseActivity.class);
    ActionItem localActionItem = new ActionItem();
    localActionItem.actionType = 200003;
    localIntent.putExtra("buyok", false);
    localIntent.putExtra("toUID", WeShopPayActivity.getToUid(this.parent.activity));
    localIntent.putExtra("ActionItem", localActionItem);
    this.parent.activity.startActivityForResult(localIntent, 60234);
    this.parent.activity.finish();
  }
}
