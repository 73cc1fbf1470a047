/*
 * Opens the quantity dialog for the order being submitted. The dialog is built once and kept on
 * the order view. The first click inflates the layout, shows the stock, sets up the picker capped
 * at stock, and wires the picker callback and both buttons. Later clicks only reset the picker to
 * buyCount and show the dialog again. The picker, confirm and cancel listeners all reach the order
 * view through this object's field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.MyRange;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;

// 购物数量相应事件
public final class QuantityDialogClickListener implements
        View.OnClickListener {

                /**
                 * Shared with QuantityPickerListener, QuantityConfirmClickListener and
                 * QuantityCancelClickListener, which read it directly.
                 */
                final WeShopOrderSubmitView orderView;

        public QuantityDialogClickListener(WeShopOrderSubmitView view) {
                this.orderView = view;
        }

        /**
         * Cancel never resets the working quantity, so every open starts it, and the picker, again
         * from buyCount.
         */
        public final void onClick(View view) {
                // 确保能从上次数量开始
                WeShopOrderSubmitView.setQuantity(this.orderView, WeShopOrderSubmitView.getItem(this.orderView).buyCount);
                // A null dialog means first use. After that the same dialog is reused, so the
                // listeners below are created only once.
                if (WeShopOrderSubmitView.getQuantityDialog(this.orderView) == null) {
                        WeShopOrderSubmitView.setQuantityDialog(this.orderView, new Dialog(WeShopOrderSubmitView.getActivity(this.orderView)));
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).requestWindowFeature(1);
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).setCanceledOnTouchOutside(true);
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).setContentView(R.layout.dialog_quantity);
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).show();
                        ((TextView) WeShopOrderSubmitView.getQuantityDialog(this.orderView).findViewById(R.id.quntity_total)).setText(WeShopOrderSubmitView.getItem(this.orderView).stock + "");
                        MyRange range = new MyRange(WeShopOrderSubmitView.getActivity(this.orderView));
                        range = (MyRange)WeShopOrderSubmitView.getQuantityDialog(this.orderView).findViewById(R.id.quntity_picker);
                        // The change callback is attached after setCount, so this starting count
                        // is not reported as a change.
                        range.setCount(WeShopOrderSubmitView.getItem(this.orderView).buyCount);
                        // Max is the stock; QuantityPickerListener still warns if a count above
                        // stock arrives.
                        range.setMax(WeShopOrderSubmitView.getItem(this.orderView).stock);
                        range.setOnChange(new QuantityPickerListener(this));
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).findViewById(R.id.dialog_btn_ok).setOnClickListener(new QuantityConfirmClickListener(this));
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).findViewById(R.id.dialog_btn_cancel).setOnClickListener(new QuantityCancelClickListener(this));
                } else {
                        ((MyRange) WeShopOrderSubmitView.getQuantityDialog(this.orderView).findViewById(R.id.quntity_picker)).setCount(WeShopOrderSubmitView.getItem(this.orderView).buyCount);
                        WeShopOrderSubmitView.getQuantityDialog(this.orderView).show();
                }
        }
}
