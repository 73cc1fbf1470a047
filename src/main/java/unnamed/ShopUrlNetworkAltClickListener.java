/*
 * When the activity reports the network as available, hands the shop's link action to the action
 * helper; without a network the click does nothing and shows no message.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class ShopUrlNetworkAltClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public ShopUrlNetworkAltClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
		if (NetworkChecker2.isNetworkAvailable(WeShopDetailPageView.getActivity(view))) {
			ActionHelper.handleAction(WeShopDetailPageView.getActivity(view),
					WeShopDetailPageView.getShopDetail(view).shop.linkAction, null);
		}
    }
}
