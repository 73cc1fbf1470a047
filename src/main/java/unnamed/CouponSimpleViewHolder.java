/*
 * Caches the icon, title and period views of one item_coupon_simple row, which CouponListAdapter
 * fills in after inflating it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.MyCouponActivity;

public final class CouponSimpleViewHolder
{
  ImageView icon;
  TextView title;
  TextView period;

  CouponSimpleViewHolder(MyCouponActivity activity)
  {
  }
}
