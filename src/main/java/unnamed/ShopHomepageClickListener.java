/*
 * Opens the shop owner's homepage by handing the action helper an action of type 200009 whose
 * parameter is &hpUid= followed by the owner uid; uid 7 gives &hpUid=7.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class ShopHomepageClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public ShopHomepageClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
		ActionItem action = new ActionItem();
		action.actionType = 200009;
		action.actionParam = "&hpUid="
				+ WeShopDetailPageView.getShopDetail(view).shop.ownerUid;
		ActionHelper.handleAction(WeShopDetailPageView.getActivity(view), action, null);

    }
}
