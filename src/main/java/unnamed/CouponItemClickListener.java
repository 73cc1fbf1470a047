/*
 * Applies the coupon picked from a list dialog to the order being submitted. The coupon's type
 * decides what happens: it sets the coupon label, recomputes the total from unit price, buy count
 * and freight, and records or clears the coupon id. The list position indexes the order info's
 * coupons list, so the list on screen must be built in the same order. A type other than 1, 3 or 0
 * changes nothing, but the dialog still closes and the total text is still redrawn.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;
import cn.zhui.client3469940.R;

// 优惠券列表点击事件
public final class CouponItemClickListener implements
        AdapterView.OnItemClickListener {
        private WeShopOrderSubmitView orderView;
        /**
         * Dialog that hosts the coupon list; it is dismissed after every pick, whatever the coupon
         * type.
         */
        private Dialog dialog;

        public CouponItemClickListener(WeShopOrderSubmitView view, Dialog dialog) {
                this.orderView = view;
                this.dialog = dialog;
        }

        public final void onItemClick(AdapterView parent, View view, int position, long id) {
                // Type 1 takes the amount off only when the goods total is strictly above the
                // coupon's minimum. For example, price 30, count 2, minimum 50, amount 10 and
                // freight 5 give 60 - 10 + 5 = 55. A minimum of 60 gives 65, since 60 is not above
                // 60.
                if (WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).type == 1) {
                        WeShopOrderSubmitView.getCouponText(orderView).setText(WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).amount.value + WeShopOrderSubmitView.getActivity(orderView).getResources().getString(R.string.coupon_amount_off));
                        // Hides the chooser while a coupon is in use; the no-coupon branch shows
                        // it again.
                        WeShopOrderSubmitView.getCouponChooseView(orderView).setVisibility(View.GONE);
                        // 更新抵扣券相关信息
                        if (Double.parseDouble(WeShopOrderSubmitView.getItem(orderView).price.value) * WeShopOrderSubmitView.getItem(orderView).buyCount > Double.parseDouble(WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).minAmount.value)) {
                                // 超过最低额度，减去优惠金额
                                double sum = Double.parseDouble(WeShopOrderSubmitView.getItem(orderView).price.value);
                                sum = sum * WeShopOrderSubmitView.getItem(orderView).buyCount;
                                sum = sum - Double.parseDouble(WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).amount.value);
                                sum = sum + WeShopOrderSubmitView.getFreightAmount(orderView);
                                WeShopOrderSubmitView.setTotalPrice(orderView, sum);
                        } else {
                                // 未超过最低额度，不减免
                                double sum = Double.parseDouble(WeShopOrderSubmitView.getItem(orderView).price.value);
                                sum = sum * WeShopOrderSubmitView.getItem(orderView).buyCount;
                                sum = sum + WeShopOrderSubmitView.getFreightAmount(orderView);
                                WeShopOrderSubmitView.setTotalPrice(orderView, sum);
                        }
                        // This id is appended to the submit URL by OrderSubmitRunnable and sent
                        // with later price requests.
                        WeShopOrderSubmitView.setCouponId(orderView, WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).id);
                } else if (WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).type == 3) {
                        // Type 3 has no minimum. The amount comes off goods plus freight, and the
                        // total becomes 0 when the amount is larger. For example, goods 40 and
                        // freight 5 give 0 for an amount of 50, and 25 for an amount of 20.
                        WeShopOrderSubmitView.getCouponText(orderView).setText(WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).amount.value + WeShopOrderSubmitView.getActivity(orderView).getResources().getString(R.string.coupon_shipping_off));
                        WeShopOrderSubmitView.getCouponChooseView(orderView).setVisibility(View.GONE);
                        // 满减
                        WeShopOrderSubmitView.setCouponId(orderView, WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).id);

                        // 减免金额比商品总价还大
                        if (Double.parseDouble(WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).amount.value) > Double.parseDouble(WeShopOrderSubmitView.getItem(orderView).price.value) * WeShopOrderSubmitView.getItem(orderView).buyCount + WeShopOrderSubmitView.getFreightAmount(orderView)
                                ) {
                                WeShopOrderSubmitView.setTotalPrice(orderView, 0.0);
                        } else
                                WeShopOrderSubmitView.setTotalPrice(orderView, Double.parseDouble(WeShopOrderSubmitView.getItem(orderView).price.value) * WeShopOrderSubmitView.getItem(orderView).buyCount - Double.parseDouble(WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).amount.value) + WeShopOrderSubmitView.getFreightAmount(orderView));
                } else if (WeShopOrderSubmitView.getOrderInfo(orderView).coupons.get(position).type == 0) {
                        // 选择不用券以后
                        WeShopOrderSubmitView.getCouponText(orderView).setText(WeShopOrderSubmitView.getActivity(orderView).getResources().getString(R.string.coupon_none));
                        // Shows the chooser again and rebinds it through bindCouponView with the
                        // activity, so another coupon can be picked.
                        WeShopOrderSubmitView.getCouponChooseView(orderView).setVisibility(View.VISIBLE);
                        this.orderView.bindCouponView(this.orderView.activity, WeShopOrderSubmitView.getCouponChooseView(this.orderView));
                        // 相应更改总价
                        double sum = Double.parseDouble(WeShopOrderSubmitView.getItem(orderView).price.value) * WeShopOrderSubmitView.getItem(orderView).buyCount;
                        // No coupon comes off. A coupon id of -1 keeps any coupon out of the submit
                        // URL and out of the next price request.
                        sum += WeShopOrderSubmitView.getFreightAmount(orderView);
                        WeShopOrderSubmitView.setTotalPrice(orderView, sum);
                        WeShopOrderSubmitView.setCouponId(orderView, -1);
                }
                // Every branch reaches this point, including unknown types, so the dialog always
                // closes and the total text is refreshed.
                this.dialog.dismiss();
                // Shows the total after the currency symbol with two decimals, so 55.0 becomes
                // 55.00; String.format uses the default locale.
                WeShopOrderSubmitView.getTotalText(orderView).setText(WeShopOrderSubmitView.getCurrencySymbol(orderView) + String.format("%.2f", WeShopOrderSubmitView.getTotalPrice(orderView)));
        }
}
