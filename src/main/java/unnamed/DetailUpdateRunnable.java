/*
 * Copies the detail view's shop info into its widgets: name and header title, logo, business
 * hours, info, detail and extra text, phone, embedded page and discount label. Nothing happens
 * while no shop info is set. An empty-string field either leaves its widget as it was or puts a
 * fallback in place, depending on the field.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundDetailView;

public final class DetailUpdateRunnable implements Runnable {
	private WeShopAroundDetailView view;

	public DetailUpdateRunnable(WeShopAroundDetailView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if (WeShopAroundDetailView.getShopInfo(view) != null) {
			if (!WeShopAroundDetailView.getShopInfo(view).name.equals("")) {
				WeShopAroundDetailView.getNameText(view).setText(WeShopAroundDetailView.getShopInfo(view).name);
				WeShopAroundDetailView.getActivity(view).setHeaderTitle(WeShopAroundDetailView.getShopInfo(view).name);
			} else {
				// Without a name, the activity title falls back to a fixed resource, and the name
				// text and header stay untouched.
				WeShopAroundDetailView.getActivity(view).setTitle(R.string.decription);
			}
			if (!WeShopAroundDetailView.getShopInfo(view).logoUrl.equals("")) {
				// The logo is requested at 70 by 70.
				WeShopAroundDetailView.getActivity(view).imageLoader.loadImage(WeShopAroundDetailView.getActivity(view),
				        WeShopAroundDetailView.getShopInfo(view).logoUrl, WeShopAroundDetailView.getLogoImage(view), 70, 70, "", 0);
			}
			if (!WeShopAroundDetailView.getShopInfo(view).businessHours.equals("")) {
				// Hours always get the same fixed label prefix. An empty value shows a placeholder
				// after that prefix rather than keeping the old text.
				WeShopAroundDetailView.getHoursText(view).setText("营业时间: " + WeShopAroundDetailView.getShopInfo(view).businessHours);
			} else {
				WeShopAroundDetailView.getHoursText(view).setText("营业时间: 暂无");
			}
			if (!WeShopAroundDetailView.getShopInfo(view).infoText.equals("")) {
				WeShopAroundDetailView.getInfoText(view).setText(WeShopAroundDetailView.getShopInfo(view).infoText);
			}
			if (!WeShopAroundDetailView.getShopInfo(view).detailText.equals("")) {
				WeShopAroundDetailView.getDetailText(view).setText(WeShopAroundDetailView.getShopInfo(view).detailText);
			}
			if (!WeShopAroundDetailView.getShopInfo(view).phone.equals("")) {
				WeShopAroundDetailView.getPhoneText(view).setText(WeShopAroundDetailView.getShopInfo(view).phone);
			} else {
				// An empty phone shows the dial_no resource; DialClickListener also does nothing
				// in that case.
				WeShopAroundDetailView.getPhoneText(view).setText(R.string.dial_no);
			}
			if (!WeShopAroundDetailView.getShopInfo(view).pageUrl.equals("")) {
				// The embedded web view loads only when a page URL is given.
				WeShopAroundDetailView.getWebView(view).loadUrl(WeShopAroundDetailView.getShopInfo(view).pageUrl);
			}
			if (!WeShopAroundDetailView.getShopInfo(view).extraText.equals("")) {
				WeShopAroundDetailView.getExtraText(view).setText(WeShopAroundDetailView.getShopInfo(view).extraText);
			}
			// Only discount type 1 shows the label, as a fixed character on the
			// delete_button_color background. Any other value hides it with INVISIBLE, which keeps
			// its layout space.
			switch (WeShopAroundDetailView.getShopInfo(view).discountType) {
				case 1:
				    WeShopAroundDetailView.getDiscountLabel(view).setText("折");
					WeShopAroundDetailView.getDiscountLabel(view).setBackgroundColor(view.getResources().getColor(R.color.delete_button_color));
					break;
				default:
				    WeShopAroundDetailView.getDiscountLabel(view).setVisibility(View.INVISIBLE);
					break;
			}
		}
	}
}
