/*
 * Shows the detail view's loading dialog and starts a thread that runs ReceiverAddressDeleteTask,
 * which makes the network call and dismisses the dialog itself.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopReceiverAddressDetailView;

public final class ReceiverAddressDeleteClickListener implements View.OnClickListener {
	final WeShopReceiverAddressDetailView view;

	public ReceiverAddressDeleteClickListener(WeShopReceiverAddressDetailView v) {
		view = v;
	}

	@Override
	public final void onClick(View v) {
		WeShopReceiverAddressDetailView.getLoadingDialog(view).show();
		new Thread(new ReceiverAddressDeleteTask(this)).start();
	}
}
