/*
 * On click, passes the submit data's action to ActionHelper.handleAction with the order submit
 * view's activity, so the action stored in the submit data decides what the button does.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

public final class OrderSubmitClickListener implements View.OnClickListener {
    private WeShopOrderSubmitView submitView;
    
    public OrderSubmitClickListener(WeShopOrderSubmitView view) {
        submitView = view;
    }
    
    @Override
    public final void onClick(View view) {
        ActionHelper.handleAction(WeShopOrderSubmitView.getActivity(submitView), WeShopOrderSubmitView.getSubmitData(submitView).action, null);
    }
}
