/*
 * Runs on the payment activity's handler after PayCheckTask finds the order paid. It dismisses the
 * dialog, sets result 1 and finishes the screen. It then starts BaseActivity with an ActionItem of
 * type 200003, buyok true, toUID and the resultCode held by PayCheckDialogListener.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.WeShopPayActivity;

final class PayCheckSuccessRunnable implements Runnable
{
    private PayCheckTask owner;

    PayCheckSuccessRunnable(PayCheckTask pTask)
    {
        this.owner = pTask;
    }

    public final void run()
    {
        this.owner.dialog.dismiss();
        this.owner.owner.activity.setResult(1);
        this.owner.owner.activity.finish();
        Intent intent = new Intent(this.owner.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem localActionItem = new ActionItem();
        localActionItem.actionType = 200003;
        intent.putExtra("buyok", true);
        intent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.owner.activity));
        intent.putExtra("ActionItem", localActionItem);
        intent.putExtra("ResultCode", this.owner.owner.resultCode);
        this.owner.owner.activity.startActivityForResult(intent, 60234);
    }
}
