/*
 * Click listener that first closes the dialog it was given and then reloads the coupon activity's
 * list, so closing the dialog this way always refreshes the list.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3469940.MyCouponActivity;

/**
 * 关闭对话框并刷新优惠券列表
 */
public final class DismissDialogClickListener implements View.OnClickListener {
	private MyCouponActivity activity;
	private Dialog dialog;

	public DismissDialogClickListener(MyCouponActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.dismiss();
		MyCouponActivity.reloadCoupons(activity);
	}
}
