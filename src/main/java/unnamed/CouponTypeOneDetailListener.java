/*
 * Click handler for the detail button on a full coupon row: it passes the bound coupon's relatedId
 * to MyCouponActivity.showCouponDetail.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.MyCouponActivity;

final class CouponTypeOneDetailListener
  implements View.OnClickListener
{
  private CouponItem item;
  private CouponListAdapter adapter;

  CouponTypeOneDetailListener(CouponListAdapter adapter, CouponItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View v) {

    MyCouponActivity.showCouponDetail(this.adapter.activity, this.item.relatedId);
  }
}
