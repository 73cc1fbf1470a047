/*
 * Fetches the city list on a worker thread started by ReceiverAddressAddClickListener and routes
 * the outcome. A failed status posts its message to the UI thread, a list with cities opens the
 * city picker page for a result, and an empty list posts the empty-list tip. Afterwards the
 * loading dialog shown by the click listener is dismissed, also when the fetch throws.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

final class CityListFetchTask implements Runnable {
	final ReceiverAddressAddClickListener outer;

	CityListFetchTask(ReceiverAddressAddClickListener l) {
		outer = l;
	}

	@Override
	public final void run() {
		try {
			CityListInfo result = ApiClient.fetchCityList(WeShopReceiverAddressAddView.getActivity(outer.view), 1);
			if (!result.status.success) {
				WeShopReceiverAddressAddView.getUiHandler(outer.view).post(new CityListUpdateRunnable(
						this, result));
			} else if (result.hasCities) {
				Intent intent = new Intent(WeShopReceiverAddressAddView.getActivity(outer.view),
						BaseActivity.class);

				Bundle bundle = new Bundle();
				bundle.putSerializable("cityListInfo", result);
				bundle.putInt("level", 0);

				intent.putExtras(bundle);

				ActionItem actionItem = new ActionItem();

				actionItem.actionType = 200005;

				intent.putExtra("ActionItem", actionItem);

				// Request code 60234 is the one CityPickerResultListener checks before it reads
				// the chosen cities.
				WeShopReceiverAddressAddView.getActivity(outer.view).startActivityForResult(intent,
						60234);
			} else {
				WeShopReceiverAddressAddView.getUiHandler(outer.view).post(new CityListEmptyRunnable(
						this));
			}
			outer.view.loadingDialog.dismiss();
		} catch (Exception e) {
			outer.view.loadingDialog.dismiss();
			e.printStackTrace();
		}
	}
}
