package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;
import cn.zhui.client3469940.view.WeShopOrderCartView;

import java.net.URLEncoder;

/**
 * Sends the cart submit request, then opens either the pay screen or a BaseActivity with the buyok
 * extra.
 */
final class CartSubmitRunnable implements Runnable {

    final CartSubmitPrepareRunnable parent;
	
	CartSubmitRunnable(CartSubmitPrepareRunnable parent) {
		this.parent = parent;
	}

	public final void run() {

		try {

			// Empty comments are skipped. Each other comment adds
			// "&sellerComment_<position>=<encoded text>", so position 2 with text "a b" gives
			// "&sellerComment_2=a+b".
			for (int i = 0; i < this.parent.listener.view.commentInputs.size(); ++i) {

				if (!((CartOptionInfo) this.parent.listener.view.commentInputs.get(i)).text.equals("")) {

					WeShopOrderCartView.appendSellerComment(this.parent.listener.view, "&sellerComment_"
							+ ((CartOptionInfo) this.parent.listener.view.commentInputs.get(Integer.valueOf(i))).position + "="
							+ URLEncoder.encode(((CartOptionInfo) this.parent.listener.view.commentInputs.get(Integer.valueOf(i))).text));
				}
			}

			// Only selected coupons with an id other than -1 are sent, as
			// "&counponId_<shopId>=<couponId>". Keep the key's spelling as it is.
			for (int j = 0; j < this.parent.listener.view.couponSelections.size(); ++j) {

				if (((CouponSelection) this.parent.listener.view.couponSelections.get(j)).selected
						&& ((CouponSelection) this.parent.listener.view.couponSelections.get(Integer.valueOf(j))).couponId != -1) {

					WeShopOrderCartView.appendCoupon(this.parent.listener.view, "&counponId_"
							+ ((CouponSelection) this.parent.listener.view.couponSelections.get(Integer.valueOf(j))).shopId + "="
							+ ((CouponSelection) this.parent.listener.view.couponSelections.get(Integer.valueOf(j))).couponId);
				}
			}
			
			final BaseActivity activity = (BaseActivity)WeShopOrderCartView.getActivity(this.parent.listener.view);

			final StringBuilder sb = new StringBuilder();
			
			sb.append(AppConfig.getServerUrl(activity, ""));
			
			sb.append("/weshop/order/WsOrderCartSubmit.").append(AppConfig.pageExtension);
			
			sb.append("?CartID=").append(WeShopOrderCartView.getCartId(this.parent.listener.view));
			
			sb.append(WeShopOrderCartView.getSellerComments(this.parent.listener.view));
			
			sb.append(WeShopOrderCartView.getCoupons(this.parent.listener.view));
			
			sb.append("&ReceiverId=").append(WeShopOrderCartView.getReceiverId(this.parent.listener.view));
			
			sb.append("&OrderIdentity=").append(WeShopOrderCartView.getCartInfo(this.parent.listener.view).orderIdentity);
			
			sb.append(AppConfig.getCommonParams(activity));
			
			final String string = sb.toString();
			
			final HttpResult s = HttpClient.request(activity, string, 0, true, false);
			
			final CartSubmitResult submitResult = new CartSubmitResult(s);
			
			// Dismissed before branching, so the dialog closes on both server success and server
			// failure.
			WeShopOrderCartView.getLoadingDialog(this.parent.listener.view).dismiss();

			if (submitResult.status.success)
			{
		        // Set on every successful submit, before either screen opens.
		        WeShopOrderCartView.getActivity(this.parent.listener.view).setResult(10009, new Intent());

		        // If payment is due, the pay screen gets the trade ids and pay types. Otherwise
		        // action type 200003 opens with buyok. Both use request code 60234.
		        if (submitResult.needPay)
		        {
					final Intent localIntent = new Intent(WeShopOrderCartView.getActivity(this.parent.listener.view), 
							WeShopPayActivity.class);

					localIntent.putExtra("TIDs", submitResult.tids);

					localIntent.putExtra("PayTypeList", submitResult.payTypes);

					((BaseActivity) WeShopOrderCartView.getActivity(this.parent.listener.view)).startActivityForResult(localIntent,
							60234);
		        }
		        else
		        {
					final Intent localIntent = new Intent(WeShopOrderCartView.getActivity(this.parent.listener.view), BaseActivity.class);

					final ActionItem localActionItem = new ActionItem();

					localActionItem.actionType = 200003;

					localIntent.putExtra("buyok", true);

					localIntent.putExtra("ActionItem", localActionItem);

					((BaseActivity) WeShopOrderCartView.getActivity(this.parent.listener.view)).startActivityForResult(localIntent,
							60234);
		        }
			}
			else
			{
				// The server's failure message is shown through the view's handler.
				WeShopOrderCartView.getHandler(this.parent.listener.view).post(new SubmitResultRunnable(this, submitResult));
			}
			
		} catch (Exception e) {
			WeShopOrderCartView.getLoadingDialog(this.parent.listener.view).dismiss();
			// A thrown error dismisses the dialog, is logged and shows the default error.
			e.printStackTrace();
			WeShopOrderCartView.getHandler(this.parent.listener.view).post(new ShowToastRunnable(WeShopOrderCartView.getActivity(this.parent.listener.view),
					WeShopOrderCartView.getActivity(this.parent.listener.view).getString(R.string.error_default)));
		}

	}

}
