/*
 * Closes the quantity dialog and leaves the working quantity and the changed flag as they are.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

final class QuantityCancelClickListener implements View.OnClickListener{

        private QuantityDialogClickListener parent;

        QuantityCancelClickListener(QuantityDialogClickListener parent){
            this.parent = parent;
        }

        public final void onClick(View view) {
                WeShopOrderSubmitView.getQuantityDialog(this.parent.orderView).dismiss();
        }
}
