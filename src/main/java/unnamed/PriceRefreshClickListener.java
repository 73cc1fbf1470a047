/*
 * Forwards a click to WeShopOrderSubmitView.onPriceRefreshClick for the order view given at
 * construction; nothing else happens here.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderSubmitView;

public final class PriceRefreshClickListener implements
        View.OnClickListener {

                private WeShopOrderSubmitView orderView;

        public PriceRefreshClickListener(WeShopOrderSubmitView view) {
                this.orderView = view;
        }

        public final void onClick(View view) {
                WeShopOrderSubmitView.onPriceRefreshClick(this.orderView);
        }
}
