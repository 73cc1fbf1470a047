/*
 * Hands the action helper a new action of type 200010 whose parameter is &shopId= followed by the
 * shop id; for shop id 12 the parameter is &shopId=12.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class ShopIdClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public ShopIdClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
		ActionItem action = new ActionItem();
		action.actionType = 200010;
		action.actionParam = "&shopId="
				+ WeShopDetailPageView.getShopDetail(view).shop.id;
		ActionHelper.handleAction(WeShopDetailPageView.getActivity(view), action, null);
    }
}
