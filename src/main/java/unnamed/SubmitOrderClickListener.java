/*
 * Click handler that hands the cart info's stored action to ActionHelper.handleAction with the
 * cart view's activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class SubmitOrderClickListener implements View.OnClickListener {

    private WeShopOrderCartView view;

    public SubmitOrderClickListener(final WeShopOrderCartView cartView) {
        this.view = cartView;
    }

    public final void onClick(final View view) {
        ActionHelper.handleAction(WeShopOrderCartView.getActivity(this.view), WeShopOrderCartView.getCartInfo(this.view).action, null);
    }
}
