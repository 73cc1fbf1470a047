/*
 * Asks the user in a yes/no dialog to confirm cancelling payment. Yes hands off to
 * PayCancelDialogListener, while no has a null listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.WeShopPayActivity;
import cn.zhui.client3469940.R;

public final class PayCancelConfirmListener implements View.OnClickListener {
  final WeShopPayActivity activity;

  public PayCancelConfirmListener(WeShopPayActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View v) {
    new AlertDialog.Builder(this.activity).setIcon(R.drawable.dialog_icon).setTitle(R.string.warning).setMessage(R.string.pay_cancel_confirm).setPositiveButton(R.string.yes, new PayCancelDialogListener(this)).setNegativeButton(R.string.no, null).show();
  }
}
