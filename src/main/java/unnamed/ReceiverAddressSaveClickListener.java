/*
 * Validates the add or edit receiver form on the UI thread. Once it passes, it copies the inputs
 * into the view's ReceiverInfo and starts ReceiverAddressSaveTask on a new thread. The checks run
 * in a fixed order (region, street address, receiver name, mobile, postcode) and stop at the first
 * failure with a short toast. Each field is copied right after its own check passes, so a later
 * failure can leave earlier fields already written to ReceiverInfo.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

public final class ReceiverAddressSaveClickListener implements View.OnClickListener {
	final WeShopReceiverAddressAddView view;

	public ReceiverAddressSaveClickListener(WeShopReceiverAddressAddView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		// Any region id that is still 0 blocks saving; CityPickerResultListener is what sets these
		// ids from the picker result.
		if ((WeShopReceiverAddressAddView.getReceiverInfo(view).province == 0)
				|| (WeShopReceiverAddressAddView.getReceiverInfo(view).city == 0)
				|| (WeShopReceiverAddressAddView.getReceiverInfo(view).district == 0)) {
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view),
							R.string.Tips_PleaseSetReceiverAddressCity, Toast.LENGTH_SHORT).show();
		} else if (WeShopReceiverAddressAddView.getAddressInput(view).getText().length() == 0) {
			Toast.makeText(WeShopReceiverAddressAddView.getActivity(view),
							R.string.Tips_PleaseInputReceiverAddressAddress, Toast.LENGTH_SHORT)
					.show();
		} else {
			WeShopReceiverAddressAddView.getReceiverInfo(view).address = WeShopReceiverAddressAddView
					.getAddressInput(view).getText().toString();
			if (WeShopReceiverAddressAddView.getReceiverNameInput(view).getText().length() == 0) {
				Toast.makeText(WeShopReceiverAddressAddView.getActivity(view),
								R.string.Tips_PleaseInputReceiverAddressReceiver,
								Toast.LENGTH_SHORT).show();
			} else {
				WeShopReceiverAddressAddView.getReceiverInfo(view).receiverName = WeShopReceiverAddressAddView
						.getReceiverNameInput(view).getText().toString();
				if (WeShopReceiverAddressAddView.getMobileInput(view).getText().length() == 0) {
					Toast.makeText(WeShopReceiverAddressAddView
									.getActivity(view),
									R.string.Tips_PleaseInputReceiverAddressReceiverMobile,
									Toast.LENGTH_SHORT).show();
				} else {
					WeShopReceiverAddressAddView
							.getReceiverInfo(view).mobileNumber = WeShopReceiverAddressAddView
							.getMobileInput(view).getText().toString();
					if (WeShopReceiverAddressAddView.getPostCodeInput(view).getText().length() == 0) {
						Toast.makeText(WeShopReceiverAddressAddView
										.getActivity(view),
										R.string.Tips_PleaseInputReceiverAddressZipCode,
										Toast.LENGTH_SHORT).show();
					} else {
						WeShopReceiverAddressAddView
								.getReceiverInfo(view).postCode = WeShopReceiverAddressAddView
								.getPostCodeInput(view).getText().toString();
						// fullAddress joins the three region labels and the street with single
						// spaces; for example, labels A, B and C with street 12 Main St give "A B
						// C 12 Main St".
						WeShopReceiverAddressAddView
								.getReceiverInfo(view).fullAddress = new StringBuilder(
								WeShopReceiverAddressAddView
										.getProvinceText(view).getText()
										.toString())
								.append(" ")
								.append(
										WeShopReceiverAddressAddView
												.getCityText(view).getText())
								.append(" ")
								.append(
										WeShopReceiverAddressAddView
												.getDistrictText(view).getText())
								.append(" ")
								.append(
										WeShopReceiverAddressAddView
												.getReceiverInfo(view).address)
								.toString();
						// The default flag is taken from the checkbox state at the moment of
						// saving.
						WeShopReceiverAddressAddView
								.getReceiverInfo(view).isDefault = WeShopReceiverAddressAddView
								.isDefaultChecked(view);
						// ReceiverAddressSaveTask dismisses this dialog when it finishes, on every
						// path.
						view.loadingDialog.show();
						new Thread(new ReceiverAddressSaveTask(this)).start();
					}
				}
			}
		}
	}
}
