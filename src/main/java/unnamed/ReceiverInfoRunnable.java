package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopOrderCartView;

/**
 * Fetches the receiver address book and opens the list screen, action type 210, with it.
 */
final class ReceiverInfoRunnable implements Runnable {

    private ReceiverClickListener cl;

    ReceiverInfoRunnable(ReceiverClickListener paramReceiverClickListener)
    {
      this.cl = paramReceiverClickListener;
    }

    public final void run()
    {
      try
      {
        AddressBook localAddressBook = ApiClient.loadReceiverList((Context) WeShopOrderCartView.getActivity(this.cl.view));

        Intent localIntent = new Intent(WeShopOrderCartView.getActivity(this.cl.view), BaseActivity.class);

        ActionItem localActionItem = new ActionItem();

        localActionItem.actionType = 210;

        localIntent.putExtra("ReceiverInfo", localAddressBook);

        localIntent.putExtra("ActionItem", localActionItem);

        ((BaseActivity)WeShopOrderCartView.getActivity(this.cl.view)).startActivityForResult(localIntent, 60234);

        // Dismissed after the screen starts and also in the catch below, so the dialog closes on
        // both paths.
        WeShopOrderCartView.getLoadingDialog(this.cl.view).dismiss();

        return;
      }
      catch (Exception localException)
      {
        // A failed fetch opens nothing, and the error is only logged.
        localException.printStackTrace();

        WeShopOrderCartView.getLoadingDialog(this.cl.view).dismiss();
      }
    }
}
