package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3469940.WeShopPayActivity;

public final class PayCancelConfirmListener implements View.OnClickListener {
  final WeShopPayActivity activity;

  public PayCancelConfirmListener(WeShopPayActivity activity) {
    this.activity = activity;
  }

  /**
   * Asks before cancelling; the negative button has no listener, so it only closes the dialog.
   */
  public final void onClick(View paramView) {
    new AlertDialog.Builder(this.activity).setIcon(2130837672).setTitle(2131165224).setMessage(2131165385).setPositiveButton(2131165221, new PayCancelDialogListener(this)).setNegativeButton(2131165222, null).show();
  }
}
