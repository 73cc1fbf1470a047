/*
 * When the activity reports the network as available, hands the shop's link action to the action
 * helper; otherwise the click is ignored without any message.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class ShopUrlNetworkClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public ShopUrlNetworkClickListener(WeShopDetailPageView view) {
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
