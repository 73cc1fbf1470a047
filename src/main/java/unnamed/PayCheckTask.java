/*
 * Asks the server on a background thread whether an order is paid and posts the outcome to the
 * payment activity's handler. The request goes to WsOrderPayCheck with the activity's TID and TIDs
 * plus the common parameters, and the reply is parsed into a PayCheckResult. Only a successful
 * status together with a paid flag leads to PayCheckSuccessRunnable; any other reply posts
 * PayCheckFailureRunnable. Both runnables receive this task, which holds the dialog and the
 * listener.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;

final class PayCheckTask
  implements Runnable
{
    /**
     * Gives access to the activity and resultCode, which the runnables reach through owner.owner.
     */
    final PayCheckDialogListener owner;
    
    final DialogInterface dialog;

    PayCheckTask(PayCheckDialogListener paramPayCheckDialogListener, DialogInterface paramDialogInterface)
    {
        this.owner = paramPayCheckDialogListener;
        this.dialog = paramDialogInterface;
    }

    public final void run()
    {
        try
        {
            WeShopPayActivity localWeShopPayActivity = owner.activity;
        
            long tid = WeShopPayActivity.getTid(owner.activity);
            
            String tids = WeShopPayActivity.getTids(owner.activity);
            
            String apiPath = AppConfig.getServerUrl(localWeShopPayActivity, "") + "/weshop/order/WsOrderPayCheck." + AppConfig.pageExtension + "?TID=" + tid + "&TIDs=" + tids + AppConfig.getCommonParams(localWeShopPayActivity);
                       
            PayCheckResult result = new PayCheckResult(HttpClient.request(localWeShopPayActivity,
                    apiPath, 0, true, false));
            
            // A failed status or an unpaid order counts as failure, so a successful status alone
            // does not finish the screen.
            if ((!result.status.success) || (!result.paid))
                WeShopPayActivity.getHandler(owner.activity).post(new PayCheckFailureRunnable(this));
            else
                WeShopPayActivity.getHandler(owner.activity).post(new PayCheckSuccessRunnable(this));
        }
        catch (Exception localException)
        {
            // If the request or parsing throws, the dialog closes and the default error is shown.
            localException.printStackTrace();
            dialog.dismiss();
            WeShopPayActivity.getHandler(owner.activity).post(new ShowToastRunnable(owner.activity, owner.activity.getString(R.string.error_default)));
        }
    }
}
