/*
 * Applies the city picker's result to the receiver address form. On request 60234 with result
 * 10000, it stores the preCity list on the view. It then fills province, city and district in that
 * order from the list's first three entries, setting both the label text and the matching id on
 * the receiver info.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

public final class CityPickerResultListener implements ActivityResultListener {
	private WeShopReceiverAddressAddView view;

	public CityPickerResultListener(WeShopReceiverAddressAddView v) {
		view = v;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if ((requestCode == 60234)
				&& (resultCode == 10000)) {
			WeShopReceiverAddressAddView.setSelectedCities(view, data.getParcelableArrayListExtra("preCity"));
			// A null or empty list leaves the form unchanged. A shorter list fills only the
			// leading levels; for example, two entries set province and city and leave the
			// previous district text and id in place.
			if ((WeShopReceiverAddressAddView.getSelectedCities(view) != null)
					&& (WeShopReceiverAddressAddView.getSelectedCities(view).size() > 0)) {
				WeShopReceiverAddressAddView.getProvinceText(view).setText(((CityItem) WeShopReceiverAddressAddView
						.getSelectedCities(view).get(0)).name);
				WeShopReceiverAddressAddView.getReceiverInfo(view).province = ((CityItem) WeShopReceiverAddressAddView
						.getSelectedCities(view).get(0)).id;
				if (WeShopReceiverAddressAddView.getSelectedCities(view).size() > 1) {
					WeShopReceiverAddressAddView.getCityText(view).setText(((CityItem) WeShopReceiverAddressAddView
							.getSelectedCities(view).get(1)).name);
					WeShopReceiverAddressAddView.getReceiverInfo(view).city = ((CityItem) WeShopReceiverAddressAddView
							.getSelectedCities(view).get(1)).id;
					if (WeShopReceiverAddressAddView.getSelectedCities(view).size() > 2) {
						WeShopReceiverAddressAddView.getDistrictText(view).setText(((CityItem) WeShopReceiverAddressAddView
								.getSelectedCities(view).get(2)).name);
						WeShopReceiverAddressAddView.getReceiverInfo(view).district = ((CityItem) WeShopReceiverAddressAddView
								.getSelectedCities(view).get(2)).id;
					}
				}
			}
		}
	}
}
