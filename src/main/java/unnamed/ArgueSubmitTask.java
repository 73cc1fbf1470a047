/*
 * Sends the text typed on the argue screen to the server on a background thread and acts on the
 * reply. The URL joins the server base, the WsOrderArgue page, the order's query string, the
 * encoded message and the common parameters. The reply's StatusInfo node is read into a
 * StatusResult. The progress dialog opened by ArgueSubmitListener is dismissed on the success,
 * failure and exception paths.
 */
package unnamed;


import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopArgueActivity;

import java.net.URLEncoder;

final class ArgueSubmitTask
  implements Runnable
{
    private ArgueSubmitListener owner;

    ArgueSubmitTask(ArgueSubmitListener owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        try
        {
            WeShopArgueActivity activity = owner.activity;
            String query = WeShopArgueActivity.getOrder(owner.activity).queryString;
            String message = WeShopArgueActivity.getMessageInput(owner.activity).getText().toString();
            // URLEncoder.encode keeps characters such as & or = in the message from splitting it
            // into extra query parameters.
            String url = AppConfig.getServerUrl(activity, "") + "/weshop/order/WsOrderArgue." + AppConfig.pageExtension + "?" + query + "&msg=" + URLEncoder.encode(message) + AppConfig.getCommonParams(activity);
            StatusResult result = new StatusResult(HttpClient.request(activity, url, 0, true, false).getNode("StatusInfo"));
            WeShopArgueActivity.getProgressDialog(owner.activity).dismiss();
            // On failure, the server's message is shown as a toast and the screen stays open for
            // another try; after an exception the default error is shown the same way.
            if (!result.success)
            {
                owner.activity.runOnUiThread(new ShowToastRunnable(owner.activity, result.message));
            }
            else
            {
                // A successful submit passes result code 60235 back to the caller before the
                // screen closes.
                owner.activity.setResult(60235);
                owner.activity.finish();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            WeShopArgueActivity.getProgressDialog(owner.activity).dismiss();
            owner.activity.runOnUiThread(new ShowToastRunnable(owner.activity, owner.activity.getString(R.string.error_default)));
        }
    }
}
