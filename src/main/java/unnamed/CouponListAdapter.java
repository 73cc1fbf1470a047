/*
 * Feeds a list of CouponItem objects to a ListView and picks one of three row layouts for each
 * coupon. Types 1 and 3 with relatedId 0 use item_coupon, and type 2 with relatedId 0 uses
 * item_coupon_simple. Any of these types with a nonzero relatedId uses item_coupon_full, which has
 * use and detail buttons. Each layout keeps its own holder class in the row's tag, and the tag's
 * class decides whether a recycled row can be reused. The button listeners capture the adapter and
 * the coupon, and call MyCouponActivity with relatedId.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.MyCouponActivity;
import cn.zhui.client3469940.R;

import java.util.ArrayList;

public final class CouponListAdapter extends BaseAdapter {
  /**
   * getView casts each element to CouponItem.
   */
  private ArrayList items;
  private Context context;
  private LayoutInflater inflater;
  /**
   * Read by the four coupon click listeners to reach MyCouponActivity.
   */
  final MyCouponActivity activity;

  public CouponListAdapter(MyCouponActivity activity, Context context, ArrayList items) {
    this.activity = activity;
    this.items = items;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
  }

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(int position) {
    return this.items.get(position);
  }

  public final long getItemId(int position) {
    // The position doubles as the id, since coupons carry no id of their own here.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CouponItem coupon = (CouponItem)this.items.get(position);
    // A coupon type other than 1, 2 or 3 matches no case, so convertView is returned as it was
    // passed in, unbound.
    switch (coupon.type) {
    case 1: case 3:
      // relatedId 0 selects the compact layout; any other value selects the full layout, whose
      // buttons pass relatedId on.
      if (coupon.relatedId == 0) {
        CouponViewHolder holder = null;
        // The instanceof check is needed because rows of all three layouts share one ListView; a
        // recycled full or simple row is not reused here, and a fresh item_coupon row is inflated
        // instead.
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponViewHolder))) {
          holder = (CouponViewHolder)convertView.getTag();
        } else {
          holder = new CouponViewHolder(activity);
          convertView = this.inflater.inflate(R.layout.item_coupon, null);
          holder.icon = ((ImageView)convertView.findViewById(R.id.type_icon));
          holder.title = ((TextView)convertView.findViewById(R.id.name_text));
          holder.detail = ((TextView)convertView.findViewById(R.id.detail_text));
          holder.badge = ((TextView)convertView.findViewById(R.id.app_good_comment));
          holder.period = ((TextView)convertView.findViewById(R.id.period_text));
          convertView.setTag(holder);
        }
        holder.title.setText(coupon.title);
        // A missing detailInfo gives an empty string, which also clears text left over from a
        // recycled row.
        holder.detail.setText(coupon.detailInfo != null ? coupon.detailInfo.getText() : "");
        if (coupon.badgeInfo != null)
        {
          holder.badge.setVisibility(View.VISIBLE);
          // The coupon_badge format string takes the badge text as its only argument.
          holder.badge.setText(String.format(this.activity.getResources().getString(R.string.coupon_badge), new Object[] { coupon.badgeInfo.text }));
        }
        else
        {
          holder.badge.setVisibility(View.GONE);
        }
        // Each '-' in the start and end strings becomes '.', and the two are joined by '-'; for
        // example, start "a-b" and end "c-d" give the coupon_period text followed by "a.b-c.d".
        if (coupon.hasPeriod) {
          holder.period.setText(this.context.getResources().getString(R.string.coupon_period) + coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", "."));
        }
        else
        {
          holder.period.setText(this.context.getResources().getString(R.string.coupon_period) + this.context.getResources().getString(R.string.coupon_no_period));
        }
        // Only types 1 and 3 reach this branch, so one of the two icons is always set.
        if (coupon.type == 1)
          holder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_icon_type1));
        else if (coupon.type == 3) {
          holder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_icon_type3));
        }
      }
      else
      {
        CouponFullViewHolder fullHolder = null;
        // This reuse rule is keyed on CouponFullViewHolder, so full rows for types 1 and 3 and for
        // type 2 can recycle one another's views.
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponFullViewHolder))) {
          fullHolder = (CouponFullViewHolder)convertView.getTag();
        } else {
          fullHolder = new CouponFullViewHolder(activity);
          convertView = this.inflater.inflate(R.layout.item_coupon_full, null);
          fullHolder.icon = ((ImageView)convertView.findViewById(R.id.type_icon));
          fullHolder.title = ((TextView)convertView.findViewById(R.id.name_text));
          fullHolder.detail = ((TextView)convertView.findViewById(R.id.detail_text));
          fullHolder.badge = ((TextView)convertView.findViewById(R.id.app_good_comment));
          fullHolder.expire = ((TextView)convertView.findViewById(R.id.expire_text));
          fullHolder.useButton = ((TextView)convertView.findViewById(R.id.use_button));
          fullHolder.detailButton = ((TextView)convertView.findViewById(R.id.detail_button));
          fullHolder.badgeHint = ((TextView)convertView.findViewById(R.id.badge_hint));
          convertView.setTag(fullHolder);
        }
        // A recycled full row may come from a type 2 coupon, which hides detail, so detail is made
        // visible again here.
        fullHolder.detail.setVisibility(View.VISIBLE);
        fullHolder.title.setText(coupon.title);
        if (coupon.type == 1)
          fullHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_icon_type1));
        else if (coupon.type == 3) {
          fullHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_icon_type3));
        }
        fullHolder.detail.setText(coupon.detailInfo != null ? coupon.detailInfo.getText() : "");
        // In the full layout the badge view shows value and unit through coupon_value; the badge
        // text goes to badgeHint below.
        fullHolder.badge.setText(String.format(this.activity.getResources().getString(R.string.coupon_value), new Object[] { coupon.value, coupon.unit }));
        fullHolder.expire.setText(coupon.expireText != null ? coupon.expireText : "");
        if (coupon.badgeInfo != null)
        {
          fullHolder.badgeHint.setVisibility(View.VISIBLE);
          fullHolder.badgeHint.setText(String.format(this.activity.getResources().getString(R.string.coupon_badge), new Object[] { coupon.badgeInfo.text }));
        }
        else
        {
          fullHolder.badgeHint.setVisibility(View.GONE);
        }
        // New listeners are set on every bind, so a recycled row's buttons act on the coupon now
        // shown and not on the one shown before.
        fullHolder.useButton.setOnClickListener(new CouponTypeOneActionListener(this, coupon));
        fullHolder.detailButton.setOnClickListener(new CouponTypeOneDetailListener(this, coupon));
      }
      break;
    case 2:
      if (coupon.relatedId == 0) {
        CouponSimpleViewHolder simpleHolder = null;
        // A row that holds another holder type is not reused; item_coupon_simple is inflated
        // instead.
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponSimpleViewHolder))) {
          simpleHolder = (CouponSimpleViewHolder)convertView.getTag();
        } else {
          simpleHolder = new CouponSimpleViewHolder(activity);
          convertView = this.inflater.inflate(R.layout.item_coupon_simple, null);
          simpleHolder.icon = ((ImageView)convertView.findViewById(R.id.type_icon));
          simpleHolder.title = ((TextView)convertView.findViewById(R.id.name_text));
          simpleHolder.period = ((TextView)convertView.findViewById(R.id.period_text));
          convertView.setTag(simpleHolder);
        }
        simpleHolder.title.setText(coupon.title);
        // Type 2 always gets the type2 icon, whichever layout it uses.
        simpleHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_icon_type2));
        if (coupon.hasPeriod)
          simpleHolder.period.setText(this.context.getResources().getString(R.string.coupon_period) + coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", "."));
        else {
          simpleHolder.period.setText(this.context.getResources().getString(R.string.coupon_period) + this.context.getResources().getString(R.string.coupon_no_period));
        }
      } else {
        CouponFullViewHolder fullHolder = null;
        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof CouponFullViewHolder))) {
          fullHolder = (CouponFullViewHolder)convertView.getTag();
        } else {
          fullHolder = new CouponFullViewHolder(activity);
          convertView = this.inflater.inflate(R.layout.item_coupon_full, null);
          fullHolder.icon = ((ImageView)convertView.findViewById(R.id.type_icon));
          fullHolder.title = ((TextView)convertView.findViewById(R.id.name_text));
          fullHolder.detail = ((TextView)convertView.findViewById(R.id.detail_text));
          fullHolder.badge = ((TextView)convertView.findViewById(R.id.app_good_comment));
          fullHolder.expire = ((TextView)convertView.findViewById(R.id.expire_text));
          fullHolder.useButton = ((TextView)convertView.findViewById(R.id.use_button));
          fullHolder.detailButton = ((TextView)convertView.findViewById(R.id.detail_button));
          fullHolder.badgeHint = ((TextView)convertView.findViewById(R.id.badge_hint));
          convertView.setTag(fullHolder);
        }
        // Full rows for type 2 hide badgeHint and detail; the detail text is still set below but
        // stays hidden until a type 1 or 3 coupon reuses the row.
        fullHolder.badgeHint.setVisibility(View.GONE);
        fullHolder.detail.setVisibility(View.GONE);
        fullHolder.title.setText(coupon.title);
        fullHolder.icon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.coupon_icon_type2));
        fullHolder.detail.setText(coupon.detailInfo != null ? coupon.detailInfo.getText() : "");
        fullHolder.badge.setText(String.format(this.activity.getResources().getString(R.string.coupon_value), new Object[] { coupon.value, coupon.unit }));
        fullHolder.expire.setText(coupon.expireText != null ? coupon.expireText : "");

        // Like the type one pair, these listeners call useCoupon and showCouponDetail with
        // relatedId.
        fullHolder.useButton.setOnClickListener(new CouponTypeTwoActionListener(this, coupon));
        fullHolder.detailButton.setOnClickListener(new CouponTypeTwoDetailListener(this, coupon));
      }
      break;
    }
    // The returned view carries its holder in its tag, which later calls rely on to recycle it.
    return convertView;
  }
}
