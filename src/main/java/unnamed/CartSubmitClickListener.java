/*
 * Click handler for submitting the cart: when a receiver is set, it shows the loading dialog and
 * posts CartSubmitPrepareRunnable to the view's handler; otherwise it shows a fixed prompt asking
 * for a shipping address.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class CartSubmitClickListener implements View.OnClickListener {
	/**
	 * CartSubmitRunnable and SubmitResultRunnable reach the cart view through
	 * parent.listener.view.
	 */
	final WeShopOrderCartView view;

	public CartSubmitClickListener(WeShopOrderCartView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		if (WeShopOrderCartView.getCartInfo(this.view).receiver != null) {
			WeShopOrderCartView.getLoadingDialog(this.view).show();
			
			WeShopOrderCartView.getHandler(this.view).post(new CartSubmitPrepareRunnable(this));
		} else {
			WeShopOrderCartView.showMessage(this.view, WeShopOrderCartView.getActivity(this.view), "请填写收货地址！");
		}
	}
}
