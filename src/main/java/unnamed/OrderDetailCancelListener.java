/*
 * On click, clears needConfirm on the second action of the page's order detail and hands that
 * action to ActionHelper, so the detail must list at least two actions.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

public final class OrderDetailCancelListener implements View.OnClickListener {
    private WeShopOrderDetailPage page;

    public OrderDetailCancelListener(WeShopOrderDetailPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        ((ActionItem) WeShopOrderDetailPage.getOrderDetail(this.page).actions.get(1)).needConfirm = false;
        // The flag was cleared just before, so handleAction gets this action with needConfirm
        // false.
        ActionHelper.handleAction(WeShopOrderDetailPage.getActivity(this.page),
                (ActionItem) WeShopOrderDetailPage.getOrderDetail(this.page).actions.get(1), null);
    }
}
