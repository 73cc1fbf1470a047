/*
 * Forwards a click to WeShopOrderSubmitView.onCouponClick for the order view given at
 * construction, and keeps no other state.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

public final class CouponClickListener implements
        View.OnClickListener {

                private WeShopOrderSubmitView orderView;

        public CouponClickListener(WeShopOrderSubmitView view) {
                this.orderView = view;
        }

        public final void onClick(View view) {
                WeShopOrderSubmitView.onCouponClick(orderView);
        }
}
