/*
 * Caches an area row's name label; the area adapter fills it and keeps the holder as the row's
 * tag.
 */
package unnamed;

import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class AreaItemHolder {
    TextView nameText;
    
    public AreaItemHolder(WeShopAroundView aroundView) {

    }
}
