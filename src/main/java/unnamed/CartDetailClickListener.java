/*
 * Opens the owner's coupon dialog for the tapped cart item's shop, passing that shop's option list
 * and coupon list looked up by shop id.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderCartView;

final class CartDetailClickListener implements View.OnClickListener {
    private CartAdapter adapter;
    private CartItem item;

    CartDetailClickListener(CartAdapter adapter, CartItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        WeShopOrderCartView.showCouponDialog(this.adapter.owner, this.item.shopId,
                                this.adapter.owner.optionMap.get(Integer.valueOf(this.item.shopId)),
                                this.adapter.owner.couponMap.get(Integer.valueOf(this.item.shopId)));
    }
}
