/*
 * Hands the action of the shop detail's second entry to the action helper when clicked; the
 * entries list must hold a ShopItemEntry at index 1.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class SecondItemClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;
    public SecondItemClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }
    @Override
    public final void onClick(final View v) {
		ActionHelper.handleAction(WeShopDetailPageView.getActivity(view),
				 ((ShopItemEntry)WeShopDetailPageView.getShopDetail(view).entries.get(1)).action, null);
    }
}
