/*
 * Receives each count from the quantity picker. It sets the changed flag when the count differs
 * from the working quantity, stores the count as the working quantity, and shows an over-stock
 * toast when the count exceeds the item's stock.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;
import cn.zhui.client3469940.R;

final class QuantityPickerListener implements CountChangeCallback{
        private QuantityDialogClickListener parent;
        QuantityPickerListener(QuantityDialogClickListener parent){
            this.parent = parent;
        }

        @Override
        public final void onCountChanged(int count) {
                // The flag is only cleared after a successful price update. So with a working
                // quantity of 1, picking 2 and then 1 again still leaves it set.
                if (count != WeShopOrderSubmitView.getQuantity(this.parent.orderView))
                        WeShopOrderSubmitView.setQuantityChanged(this.parent.orderView,true);
                WeShopOrderSubmitView.setQuantity(this.parent.orderView, count);
                // 提示超出库存
                if (count > WeShopOrderSubmitView.getItem(this.parent.orderView).stock)
                        Toast.makeText(WeShopOrderSubmitView.getActivity(this.parent.orderView), WeShopOrderSubmitView.getActivity(this.parent.orderView).getString(R.string.over_stock), Toast.LENGTH_SHORT).show();
        }
}
