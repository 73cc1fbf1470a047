package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the coupon dialog for the item's shop. The option and coupon lists are read from the maps
 * at click time, so later changes to the maps are seen.
 */
final class CartDetailClickListener implements View.OnClickListener {
    private CartAdapter adapter;
    private CartItem item;

    CartDetailClickListener(CartAdapter adapter1, CartItem item1) {
        this.adapter = adapter1;
        this.item = item1;
    }

    @Override
    public final void onClick(View v) {
        WeShopOrderCartView.showCouponDialog(this.adapter.owner, this.item.shopId,
                                (List) this.adapter.owner.optionMap.get(Integer.valueOf(this.item.shopId)),
                                (ArrayList) this.adapter.owner.couponMap.get(Integer.valueOf(this.item.shopId)));
    }
}
