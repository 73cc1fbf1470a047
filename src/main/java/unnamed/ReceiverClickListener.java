/*
 * Click handler for the receiver area of the cart. When the cart info has no receiver, it opens a
 * BaseActivity with an ActionItem of type 211, IsFirst true and IsModify false. When it has one,
 * it loads the address list on a new thread instead. Both paths use request code 60234, which
 * ReceiverResultListener checks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopOrderCartView;

/**
 * 收货地址
 */
public final class ReceiverClickListener implements View.OnClickListener {

    final WeShopOrderCartView view;

    public ReceiverClickListener(final WeShopOrderCartView view) {
        this.view = view;
    }

    public final void onClick(final View view) {
        WeShopOrderCartView.getLoadingDialog(this.view).show();
        if (!WeShopOrderCartView.getCartInfo(this.view).hasReceiver) {
            final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.view), BaseActivity.class);
            intent.putExtra("IsModify", false);
            intent.putExtra("IsFirst", true);
            final ActionItem item = new ActionItem();
            item.actionType = 211;
            intent.putExtra("ActionItem", item);
            WeShopOrderCartView.getActivity(this.view).startActivityForResult(intent, 60234);
            // Dismissed here only on this branch; on the other branch ReceiverInfoRunnable
            // dismisses the dialog.
            WeShopOrderCartView.getLoadingDialog(this.view).dismiss();
        }
        else {
            new Thread(new ReceiverInfoRunnable(this)).start();
        }
    }
}
