package unnamed;


import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopArgueActivity;

import java.net.URLEncoder;

final class ArgueSubmitTask
  implements Runnable
{
    private ArgueSubmitListener owner;

    ArgueSubmitTask(ArgueSubmitListener paramArgueSubmitListener)
    {
        this.owner = paramArgueSubmitListener;
    }

    /**
     * Sends the message for the current order and finishes with result 60235 if the server reports
     * success.
     */
    public final void run()
    {
        try
        {
            WeShopArgueActivity localArgueActivity1 = owner.activity;
            String str1 = WeShopArgueActivity.getOrder(owner.activity).queryString;
            String str2 = WeShopArgueActivity.getMessageInput(owner.activity).getText().toString();
            String str3 = "";
            // The message is URL-encoded so it cannot break the query: "a b&c" becomes "a+b%26c".
            String str4 = AppConfig.getServerUrl(localArgueActivity1, str3) + "/weshop/order/WsOrderArgue." + AppConfig.pageExtension + "?" + str1 + "&msg=" + URLEncoder.encode(str2) + AppConfig.getCommonParams(localArgueActivity1);
            int i = 0;
            boolean bool1 = true;
            boolean bool2 = false;
            StatusResult localStatusResult = new StatusResult(HttpClient.request(localArgueActivity1, str4, i, bool1, bool2).getNode("StatusInfo"));
            WeShopArgueActivity.getProgressDialog(owner.activity).dismiss();
            // On failure, the server's message is shown as a toast and the screen stays open for
            // another try; after an exception the default error is shown the same way.
            if (!localStatusResult.success)
            {
                owner.activity.runOnUiThread(new ShowToastRunnable(owner.activity, localStatusResult.message));
            }
            else
            {
                WeShopArgueActivity localArgueActivity2 = owner.activity;
                int j = 60235;
                localArgueActivity2.setResult(j);
                owner.activity.finish();
            }
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            WeShopArgueActivity.getProgressDialog(owner.activity).dismiss();
            owner.activity.runOnUiThread(new ShowToastRunnable(owner.activity, owner.activity.getString(R.string.error_default)));
        }
    }
}
