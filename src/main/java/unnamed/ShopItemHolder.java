/*
 * Caches the icon, discount badge and text views of one shop row. ShopListAdapter fills them after
 * inflating the row and keeps the holder as the row's tag.
 */
package unnamed;

import android.widget.TextView;

import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopAroundView;

public final class ShopItemHolder {
    RoundImageView avatar;
    TextView discountBadge;
    TextView nameText;
    TextView hoursText;
    TextView addressText;
    
    public ShopItemHolder(WeShopAroundView aroundView) {

    }
}
