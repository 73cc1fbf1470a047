/*
 * Shows the view's loading dialog, then starts a new thread that runs CityListFetchTask, which
 * dismisses the dialog when the city list request finishes or fails.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

public final class ReceiverAddressAddClickListener implements View.OnClickListener {
	final WeShopReceiverAddressAddView view;

	public ReceiverAddressAddClickListener(WeShopReceiverAddressAddView v) {
		view = v;
	}

	@Override
	public final void onClick(View v) {
		view.loadingDialog.show();
		new Thread(new CityListFetchTask(this)).start();
	}
}
