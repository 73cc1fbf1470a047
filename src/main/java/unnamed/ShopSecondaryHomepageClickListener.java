/*
 * Works like the owner homepage listener but with the shop's secondary uid: it builds an action of
 * type 200009 with the parameter &hpUid= and that uid, so uid 9 gives &hpUid=9.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class ShopSecondaryHomepageClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public ShopSecondaryHomepageClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
		ActionItem action = new ActionItem();
		action.actionType = 200009;
		action.actionParam = "&hpUid="
				+ WeShopDetailPageView.getShopDetail(view).shop.secondaryUid;
		ActionHelper.handleAction(WeShopDetailPageView.getActivity(view), action, null);

    }
}
