/*
 * Builds the cart-submission request, sends it and routes the reply. It first appends each
 * non-empty seller comment and each chosen coupon to the view's accumulators. It then joins them
 * with the cart id, receiver id and order identity into one URL, sends it and parses the reply
 * into a CartSubmitResult. On success the activity result is set to 10009 and either the pay
 * screen or a BaseActivity is opened; on a failed status the server message is posted back to the
 * handler. The loading dialog shown by the click listener is dismissed on every path, including a
 * thrown exception.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.WeShopPayActivity;
import cn.zhui.client3469940.view.WeShopOrderCartView;

import java.net.URLEncoder;

final class CartSubmitRunnable implements Runnable {

    /**
     * Kept so this class and SubmitResultRunnable can reach the cart view.
     */
    final CartSubmitPrepareRunnable parent;
	
	CartSubmitRunnable(CartSubmitPrepareRunnable parent) {
		this.parent = parent;
	}

	public final void run() {

		try {

			for (int i = 0; i < this.parent.listener.view.commentInputs.size(); ++i) {

				// Empty comments are skipped, so only filled-in boxes add a sellerComment_
				// parameter keyed by their position; the text is URL-encoded so spaces or
				// ampersands cannot break the query.
				if (!this.parent.listener.view.commentInputs.get(i).text.equals("")) {

					WeShopOrderCartView.appendSellerComment(this.parent.listener.view, "&sellerComment_"
							+ this.parent.listener.view.commentInputs.get(i).position + "="
							+ URLEncoder.encode(this.parent.listener.view.commentInputs.get(i).text));
				}
			}

			for (int j = 0; j < this.parent.listener.view.couponSelections.size(); ++j) {

				// A coupon is sent only when it is selected and its id is not -1, giving one
				// parameter per shop id.
				if (this.parent.listener.view.couponSelections.get(j).selected
						&& this.parent.listener.view.couponSelections.get(j).couponId != -1) {

					WeShopOrderCartView.appendCoupon(this.parent.listener.view, "&counponId_"
							+ this.parent.listener.view.couponSelections.get(j).shopId + "="
							+ this.parent.listener.view.couponSelections.get(j).couponId);
				}
			}
			
			final BaseActivity activity = WeShopOrderCartView.getActivity(this.parent.listener.view);

			final StringBuilder sb = new StringBuilder();
			
			sb.append(AppConfig.getServerUrl(activity, ""));
			
			sb.append("/weshop/order/WsOrderCartSubmit.").append(AppConfig.pageExtension);
			
			sb.append("?CartID=").append(WeShopOrderCartView.getCartId(this.parent.listener.view));
			
			// Both accumulators are read here, after the loops above filled them, so those loops
			// must run first.
			sb.append(WeShopOrderCartView.getSellerComments(this.parent.listener.view));
			
			sb.append(WeShopOrderCartView.getCoupons(this.parent.listener.view));
			
			sb.append("&ReceiverId=").append(WeShopOrderCartView.getReceiverId(this.parent.listener.view));
			
			sb.append("&OrderIdentity=").append(WeShopOrderCartView.getCartInfo(this.parent.listener.view).orderIdentity);
			
			sb.append(AppConfig.getCommonParams(activity));
			
			final String url = sb.toString();
			
			final HttpResult reply = HttpClient.request(activity, url, 0, true, false);
			
			final CartSubmitResult submitResult = new CartSubmitResult(reply);
			
			// Dismissed before branching, so neither the success nor the failure branch leaves the
			// dialog up.
			WeShopOrderCartView.getLoadingDialog(this.parent.listener.view).dismiss();

			if (submitResult.status.success)
			{
		        WeShopOrderCartView.getActivity(this.parent.listener.view).setResult(10009, new Intent());

		        // With payment due, the TIDs and pay types from the reply go to WeShopPayActivity;
		        // otherwise a BaseActivity opens with an ActionItem of type 200003 and buyok set
		        // to true. Both use request code 60234.
		        if (submitResult.needPay)
		        {
					final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.parent.listener.view), 
							WeShopPayActivity.class);

					intent.putExtra("TIDs", submitResult.tids);

					intent.putExtra("PayTypeList", submitResult.payTypes);

					WeShopOrderCartView.getActivity(this.parent.listener.view).startActivityForResult(intent,
							60234);
		        }
		        else
		        {
					final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.parent.listener.view), BaseActivity.class);

					final ActionItem item = new ActionItem();

					item.actionType = 200003;

					intent.putExtra("buyok", true);

					intent.putExtra("ActionItem", item);

					WeShopOrderCartView.getActivity(this.parent.listener.view).startActivityForResult(intent,
							60234);
		        }
			}
			else
			{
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
