/*
 * Caches the five views of an item_coupon row, which CouponListAdapter sets when the row is first
 * inflated.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.MyCouponActivity;

public final class CouponViewHolder
{
  ImageView icon;
  TextView title;
  TextView detail;
  TextView badge;
  TextView period;

  CouponViewHolder(MyCouponActivity activity)
  {
  }
}
