/*
 * Background job that loads the address book and opens a BaseActivity with it and an ActionItem of
 * type 210, under request code 60234. The loading dialog shown by ReceiverClickListener is
 * dismissed whether the load succeeds or throws. On a throw only the stack trace is printed and no
 * screen opens.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopOrderCartView;

final class ReceiverInfoRunnable implements Runnable {

    private ReceiverClickListener listener;

    ReceiverInfoRunnable(ReceiverClickListener listener)
    {
      this.listener = listener;
    }

    public final void run()
    {
      try
      {
        AddressBook addressBook = ApiClient.loadReceiverList(WeShopOrderCartView.getActivity(this.listener.view));

        Intent intent = new Intent(WeShopOrderCartView.getActivity(this.listener.view), BaseActivity.class);

        ActionItem item = new ActionItem();

        item.actionType = 210;

        intent.putExtra("ReceiverInfo", addressBook);

        intent.putExtra("ActionItem", item);

        WeShopOrderCartView.getActivity(this.listener.view).startActivityForResult(intent, 60234);

        WeShopOrderCartView.getLoadingDialog(this.listener.view).dismiss();

        return;
      }
      catch (Exception e)
      {
        e.printStackTrace();

        WeShopOrderCartView.getLoadingDialog(this.listener.view).dismiss();
      }
    }
}
