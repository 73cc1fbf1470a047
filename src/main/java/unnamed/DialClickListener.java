/*
 * Opens the phone dialer pre-filled with the shop's number when the dial control is tapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zhui.client3469940.view.WeShopAroundDetailView;

public final class DialClickListener implements View.OnClickListener {
	private WeShopAroundDetailView view;
	private ShopInfo info;
	
	public DialClickListener(WeShopAroundDetailView view, ShopInfo info) {
		this.view = view;
		this.info = info;
	}
	
    @Override
	public final void onClick(View v) {
		// An empty number does nothing. ACTION_DIAL only fills in the dialer, so the user still
		// places the call; for example, phone "123" becomes "tel:123".
		if (!info.phone.equals("")) {
			Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.phone));
			callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			WeShopAroundDetailView.getActivity(view).startActivity(callIntent);
		}
	}
}
