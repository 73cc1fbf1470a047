/*
 * Dialog handler that starts PayCheckTask on a new thread and passes it both this listener and the
 * clicked dialog. The task reads the activity and resultCode through it.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.WeShopPayActivity;

public final class PayCheckDialogListener
  implements DialogInterface.OnClickListener
{
    public final WeShopPayActivity activity;
    /**
     * Sent on as the ResultCode extra when the payment check succeeds.
     */
    final int resultCode;

    public PayCheckDialogListener(WeShopPayActivity acitivty, int pResultCode)
    {
        this.activity = acitivty;
        this.resultCode = pResultCode;
    }

    public final void onClick(DialogInterface dialog, int whichButton)
    {
        new Thread(new PayCheckTask(this, dialog)).start();
    }
}
