/*
 * Click handler for the use button on a full coupon row: it passes the coupon's relatedId, fixed
 * when the row was bound, to MyCouponActivity.useCoupon.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.MyCouponActivity;

final class CouponTypeOneActionListener
  implements View.OnClickListener
{
  private CouponItem item;
  private CouponListAdapter adapter;

  CouponTypeOneActionListener(CouponListAdapter adapter, CouponItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View v) {

    MyCouponActivity.useCoupon(this.adapter.activity, this.item.relatedId);
  }
}
