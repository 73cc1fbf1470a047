/*
 * Handler bound to the coupon activity. Message code 1, which the accept and reject tasks send,
 * reloads the coupons. Every message, including code 1, then goes on to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.zhui.client3469940.MyCouponActivity;

/**
 * 优惠券列表刷新处理器
 */
public final class CouponHandler extends Handler {
	private MyCouponActivity activity;

	public CouponHandler(MyCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			MyCouponActivity.reloadCoupons(activity);
		}
		super.handleMessage(msg);
	}
}
