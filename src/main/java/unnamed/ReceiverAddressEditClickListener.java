/*
 * Opens the receiver address form in modify mode. It launches BaseActivity with IsModify set to
 * true, the current ReceiverInfo, and an ActionItem of type 213, using request code 60234. The
 * loading dialog is shown and dismissed within the same click, because starting the activity
 * returns at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopReceiverAddressDetailView;

public final class ReceiverAddressEditClickListener implements View.OnClickListener {
	private WeShopReceiverAddressDetailView view;

	public ReceiverAddressEditClickListener(WeShopReceiverAddressDetailView v) {
		view = v;
	}

	@Override
	public final void onClick(View v) {
		WeShopReceiverAddressDetailView.getLoadingDialog(view).show();
		Intent intent = new Intent(WeShopReceiverAddressDetailView.getActivity(view), BaseActivity.class);

		intent.putExtra("IsModify", true);
		intent.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiverInfo(view));

		ActionItem actionItem = new ActionItem();

		actionItem.actionType = 213;

		intent.putExtra("ActionItem", actionItem);

		WeShopReceiverAddressDetailView.getActivity(view).startActivityForResult(intent,
				60234);

		WeShopReceiverAddressDetailView.getLoadingDialog(view).dismiss();
	}
}
