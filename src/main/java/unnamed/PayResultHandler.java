/*
 * Handles payment results posted as message 1, whose obj is the raw result string. It hides the
 * progress indicator, pulls the resultStatus code out of the string, and checks the string with
 * PayResultParser against the order's payKey. If check returns 1, a fixed dialog is shown.
 * Otherwise status {9000} finishes the screen and opens BaseActivity with buyok true, and any
 * other status shows the string resource alpay_error_ followed by the code.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.WeShopPayActivity;

public final class PayResultHandler extends Handler {
  private WeShopPayActivity activity;

  public PayResultHandler(WeShopPayActivity activity)
  {
    this.activity = activity;
  }


  public final void handleMessage(Message paramMessage)
  {
    try {
      String payResult = (String)paramMessage.obj;
      switch (paramMessage.what) {
      case 1:
            this.activity.hideProgress();

        try
        {
          // take the "{code}" part that follows "resultStatus="
          int begin = payResult.indexOf("resultStatus=");
          // now points just past the 13-character marker; for "x;resultStatus={42};memo={}", begin
          // is 2, now is 15 and end is 18, so resultStatus becomes "{42}".
          int now= "resultStatus=".length() + begin;
          int end = payResult.indexOf("}", now);
          String resultStatus = payResult.substring(now, end + 1);
          PayResultParser parser =new PayResultParser(payResult);
          if (parser.check(WeShopPayActivity.getOrderInfo(this.activity).payKey)==1){
            ApiClient.showDialog(this.activity, this.activity.getString(2131165224), this.activity.getResources().getString(2131165416), 17301543);
          }
          else if (resultStatus.equals("{9000}"))
          {
            // The caller's request code decides the result: 60235 is passed back unchanged, and
            // any other code gets 1.
            if (WeShopPayActivity.getRequestCode(this.activity) != 60235)
              this.activity.setResult(1);
            else {
              this.activity.setResult(60235);
            }
            this.activity.finish();
            Intent intent = new Intent(this.activity.getBaseContext(), BaseActivity.class);
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 200003;
            intent.putExtra("buyok", true);
            intent.putExtra("toUID", WeShopPayActivity.getToUid(this.activity));
            intent.putExtra("ActionItem", actionItem);
            this.activity.startActivityForResult(intent, 60234);
          }

          else {
            // The braces are stripped for the lookup, so "{42}" looks up alpay_error_42; an
            // unknown name makes getString throw, and the catch below shows the raw string.
            ApiClient.showDialog(this.activity, this.activity.getString(2131165224), this.activity.getString(this.activity.getResources().getIdentifier("alpay_error_" + resultStatus.substring(1, resultStatus.length() - 1), "string", this.activity.getPackageName())), 2130837752);
          }

        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          // Any failure while slicing the status or looking up its text falls back to showing the
          // raw result string.
          ApiClient.showDialog(this.activity, this.activity.getString(2131165224), payResult, 2130837752);
        }

      default:
        break;
      }super.handleMessage(paramMessage);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
