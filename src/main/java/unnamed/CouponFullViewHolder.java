/*
 * Holds the eight views of one item_coupon_full row so CouponListAdapter can rebind a recycled row
 * without calling findViewById again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.MyCouponActivity;

public final class CouponFullViewHolder
{
  ImageView icon;
  TextView title;
  TextView detail;
  TextView badge;
  TextView expire;
  TextView useButton;
  TextView detailButton;
  TextView badgeHint;

  CouponFullViewHolder(MyCouponActivity activity)
  {
  }
}
