package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

/**
 * Hands the action it was built with to ActionHelper, using the page's activity, when its view is
 * clicked.
 */
public final class OrderDetailPayListener implements View.OnClickListener {
    private WeShopOrderDetailPage page;
    private ActionItem item;

    public OrderDetailPayListener(WeShopOrderDetailPage page, ActionItem action) {
        this.page = page;
        this.item = action;
    }

    @Override
    public final void onClick(View v) {
        // The third argument is always null here.
        ActionHelper.handleAction(WeShopOrderDetailPage.getActivity(this.page), this.item, null);
    }
}
