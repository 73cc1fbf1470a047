/*
 * Submits the order on a worker thread started by SubmitOrderClickListener2. It copies the comment
 * into the order state, adds the coupon id when one is chosen, and builds the submit URL from the
 * item, receiver, order identity and delivery values. On success it opens either the pay activity
 * or BaseActivity's purchase-done page, both for a result with code 60234. On a server failure it
 * posts OrderErrorRunnable to the UI handler. The progress dialog shown by the click listener is
 * dismissed once the response arrives, or on an exception.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.WeShopPayActivity;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;

import java.net.URLEncoder;

/*
    请求提交返回结果
 */
// 请求提交返回结果
final class OrderSubmitRunnable implements Runnable{
        /**
         * Package-visible so that OrderErrorRunnable can reach the order view through it.
         */
        final SubmitOrderClickListener2 listener;
        OrderSubmitRunnable(SubmitOrderClickListener2 listener){
                this.listener = listener;
        }

        public final void run() {
            // 下单中
                try {
                        // 给订单增加备注
                        if (!WeShopOrderSubmitView.getCommentInput(listener.orderView).getText().equals(""))
                                WeShopOrderSubmitView.setBuyComment(listener.orderView, WeShopOrderSubmitView.getCommentInput(listener.orderView).getText().toString());
                        // 如果优惠券不存在就不传递优惠券信息
                        if (WeShopOrderSubmitView.getCouponId(listener.orderView) != -1)
                                WeShopOrderSubmitView.appendOrderParam(listener.orderView, "&couponId=" + WeShopOrderSubmitView.getCouponId(listener.orderView));
                        // 订单提交
                        String uri = AppConfig.getServerUrl(WeShopOrderSubmitView.getActivity(listener.orderView), "") + "/weshop/order/WsOrderSubmit." + AppConfig.pageExtension + "?BuyCount=" + WeShopOrderSubmitView.getItem(listener.orderView).buyCount + "&ItemId=" + WeShopOrderSubmitView.getItem(listener.orderView).itemId + "&SkuId=" + WeShopOrderSubmitView.getItem(listener.orderView).skuId + "&BuyComment=" + URLEncoder.encode(WeShopOrderSubmitView.getBuyComment(listener.orderView)) + "&ReceiverId=" + WeShopOrderSubmitView.getReceiverId(listener.orderView) + "&OrderIdentity=" + WeShopOrderSubmitView.getOrderInfo(listener.orderView).orderIdentity + "&deliver=" + WeShopOrderSubmitView.getDeliver(listener.orderView) + AppConfig.getCommonParams(WeShopOrderSubmitView.getActivity(listener.orderView));
                        // The request runs on this worker thread, and result.status chooses the
                        // branch below.
                        final OrderSubmitResult result = new OrderSubmitResult(HttpClient.request(WeShopOrderSubmitView.getActivity(listener.orderView), uri, 0, true, false));
                        // Dismissed before branching, so the dialog is gone both when the next
                        // activity opens and when the error is posted.
                        WeShopOrderSubmitView.getProgressDialog(listener.orderView).dismiss();
                        // The else further down pairs with this if, not with needPay: only a
                        // failed status posts the error.
                        if (result.status.success)
                                if (result.needPay) {
                                        // 打开支付界面
                                        Intent intent = new Intent(WeShopOrderSubmitView.getActivity(listener.orderView), WeShopPayActivity.class);
                                        // The shop user id comes from the first order item, so an
                                        // empty item list throws here and ends up in the catch.
                                        intent.putExtra("toUID", WeShopOrderSubmitView.getOrderInfo(listener.orderView).items.get(0).shopUserId);
                                        // 增加传递参数，支付界面
                                        intent.putExtra("TID", result.tid);
                                        intent.putExtra("PayTypeList", result.payTypeList);
                                        // 等待支付界面返回
                                        WeShopOrderSubmitView.getActivity(listener.orderView).startActivityForResult(intent, 60234);
                                } else {
                                        // 提示购买成功
                                        Intent intent = new Intent(WeShopOrderSubmitView.getActivity(listener.orderView), BaseActivity.class);
                                        ActionItem actionItem = new ActionItem();
                                        // BaseActivity receives an action item carrying type
                                        // 200003 together with the buyok flag.
                                        actionItem.actionType = 200003;
                                        // 增添信息，告诉他买过东西了
                                        intent.putExtra("buyok", true);
                                        // This branch puts the item's userId under toUID, whereas
                                        // the pay branch uses shopUserId.
                                        intent.putExtra("toUID", WeShopOrderSubmitView.getOrderInfo(listener.orderView).items.get(0).userId);
                                        intent.putExtra("ActionItem", actionItem);
                                        // 等待下单界面返回
                                        WeShopOrderSubmitView.getActivity(listener.orderView).startActivityForResult(intent, 60234);
                                }
                        else
                        WeShopOrderSubmitView.getUiHandler(listener.orderView).post(new OrderErrorRunnable(this, result));
                } catch (Exception e) {
                        // Any failure, such as a network or parse error or an empty item list,
                        // dismisses the dialog and is only logged; the user sees no message.
                        WeShopOrderSubmitView.getProgressDialog(listener.orderView).dismiss();
                        e.printStackTrace();
                }
        }
}
