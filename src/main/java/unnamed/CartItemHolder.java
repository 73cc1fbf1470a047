/*
 * Groups the image, layout and text views of one cart row in package-visible fields, to be filled
 * after the row is inflated. The constructor sets none of them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopCartView;

public final class CartItemHolder {
    ImageView checkIcon;
    ImageView icon;
    LinearLayout itemLayout;
    TextView titleText;
    TextView subtitleText;
    TextView priceText;
    TextView countText;
    TextView totalText;
    LinearLayout priceLayout;
    TextView deleteText;
    TextView statusText;
    
    CartItemHolder(WeShopCartView weShopCartView) {
        
    }
}
