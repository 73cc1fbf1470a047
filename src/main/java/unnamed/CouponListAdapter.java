package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.MyCouponActivity;

import java.util.ArrayList;

/**
 * Binds CouponItem rows to one of three layouts, chosen by item type and by whether relatedId is
 * zero.
 */
public final class CouponListAdapter extends BaseAdapter {
  private ArrayList items;
  private Context context;
  private LayoutInflater inflater;
  final MyCouponActivity activity;

  public CouponListAdapter(MyCouponActivity activity, Context paramContext, ArrayList paramArrayList) {
    this.activity = activity;
    this.items = paramArrayList;
    this.context = paramContext;
    this.inflater = LayoutInflater.from(this.context);
  }

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(int paramInt) {
    return this.items.get(paramInt);
  }

  /**
   * The id is just the position, so it changes when items move.
   */
  public final long getItemId(int paramInt) {
    return paramInt;
  }

  /**
   * BaseAdapter reports a single view type by default, so the recycled view passed in may come
   * from any of the three layouts.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CouponItem localCouponItem = (CouponItem)this.items.get(paramInt);
    switch (localCouponItem.type) {
    // Types 1 and 3 share layouts and differ only in the icon; type 2 is handled further down.
    case 1: case 3:
      // A zero relatedId gets the compact row with no buttons; a nonzero id gets the full row,
      // whose buttons act on that id.
      if (localCouponItem.relatedId == 0) {
        CouponViewHolder localCouponViewHolder = null;
        // The instanceof check rejects a recycled view of another layout; without it the cast
        // would throw or the wrong child views would be filled.
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponViewHolder))) {
          localCouponViewHolder = (CouponViewHolder)paramView.getTag();
        } else {
          localCouponViewHolder = new CouponViewHolder(activity);
          paramView = this.inflater.inflate(2130903141, null);
          localCouponViewHolder.icon = ((ImageView)paramView.findViewById(2131362050));
          localCouponViewHolder.title = ((TextView)paramView.findViewById(2131362008));
          localCouponViewHolder.detail = ((TextView)paramView.findViewById(2131362133));
          localCouponViewHolder.badge = ((TextView)paramView.findViewById(2131361976));
          localCouponViewHolder.period = ((TextView)paramView.findViewById(2131362132));
          // Tagging the view lets later reuse skip the findViewById lookups.
          paramView.setTag(localCouponViewHolder);
        }
        localCouponViewHolder.title.setText(localCouponItem.title);
        localCouponViewHolder.detail.setText(localCouponItem.detailInfo != null ? localCouponItem.detailInfo.getText() : "");
        if (localCouponItem.badgeInfo != null)
        {
          // 0 is View.VISIBLE and 8 is View.GONE; visibility is set on every bind because the row
          // may be reused.
          localCouponViewHolder.badge.setVisibility(0);
          localCouponViewHolder.badge.setText(String.format(this.activity.getResources().getString(2131165670), new Object[] { localCouponItem.badgeInfo.text }));
        }
        else
        {
          localCouponViewHolder.badge.setVisibility(8);
        }
        if (localCouponItem.hasPeriod) {
          // Dashes in the dates become dots so the only dash left separates start from end: two
          // "yyyy-MM-dd" dates give "yyyy.MM.dd-yyyy.MM.dd" after the prefix.
          localCouponViewHolder.period.setText(this.context.getResources().getString(2131165669) + localCouponItem.startDate.replace("-", ".") + "-" + localCouponItem.endDate.replace("-", "."));
        }
        else
        {
          // With no period, the same prefix is followed by a fixed string instead of dates.
          localCouponViewHolder.period.setText(this.context.getResources().getString(2131165669) + this.context.getResources().getString(2131165668));
        }
        // Only types 1 and 3 reach this point, so exactly one icon is set.
        if (localCouponItem.type == 1)
          localCouponViewHolder.icon.setImageDrawable(this.context.getResources().getDrawable(2130837793));
        else if (localCouponItem.type == 3) {
          localCouponViewHolder.icon.setImageDrawable(this.context.getResources().getDrawable(2130837635));
        }
      }
      else
      {
        CouponFullViewHolder localCouponFullViewHolder1 = null;
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponFullViewHolder))) {
          localCouponFullViewHolder1 = (CouponFullViewHolder)paramView.getTag();
        } else {
          localCouponFullViewHolder1 = new CouponFullViewHolder(activity);
          paramView = this.inflater.inflate(2130903142, null);
          localCouponFullViewHolder1.icon = ((ImageView)paramView.findViewById(2131362050));
          localCouponFullViewHolder1.title = ((TextView)paramView.findViewById(2131362008));
          localCouponFullViewHolder1.detail = ((TextView)paramView.findViewById(2131362133));
          localCouponFullViewHolder1.badge = ((TextView)paramView.findViewById(2131361976));
          localCouponFullViewHolder1.expire = ((TextView)paramView.findViewById(2131362135));
          localCouponFullViewHolder1.useButton = ((TextView)paramView.findViewById(2131362137));
          localCouponFullViewHolder1.detailButton = ((TextView)paramView.findViewById(2131362136));
          localCouponFullViewHolder1.badgeHint = ((TextView)paramView.findViewById(2131362134));
          paramView.setTag(localCouponFullViewHolder1);
        }
        localCouponFullViewHolder1.detail.setVisibility(0);
        localCouponFullViewHolder1.title.setText(localCouponItem.title);
        if (localCouponItem.type == 1)
          localCouponFullViewHolder1.icon.setImageDrawable(this.context.getResources().getDrawable(2130837793));
        else if (localCouponItem.type == 3) {
          localCouponFullViewHolder1.icon.setImageDrawable(this.context.getResources().getDrawable(2130837635));
        }
        localCouponFullViewHolder1.detail.setText(localCouponItem.detailInfo != null ? localCouponItem.detailInfo.getText() : "");
        // The badge format is filled with value first, then unit.
        localCouponFullViewHolder1.badge.setText(String.format(this.activity.getResources().getString(2131165680), new Object[] { localCouponItem.value, localCouponItem.unit }));
        localCouponFullViewHolder1.expire.setText(localCouponItem.expireText != null ? localCouponItem.expireText : "");
        if (localCouponItem.badgeInfo != null)
        {
          localCouponFullViewHolder1.badgeHint.setVisibility(0);
          localCouponFullViewHolder1.badgeHint.setText(String.format(this.activity.getResources().getString(2131165670), new Object[] { localCouponItem.badgeInfo.text }));
        }
        else
        {
          localCouponFullViewHolder1.badgeHint.setVisibility(8);
        }
        // New listeners on every bind tie the buttons to this item, so a reused row never acts on
        // the item it showed before.
        localCouponFullViewHolder1.useButton.setOnClickListener(new CouponTypeOneActionListener(this, localCouponItem));
        localCouponFullViewHolder1.detailButton.setOnClickListener(new CouponTypeOneDetailListener(this, localCouponItem));
      }
      break;
    case 2:
      // Type 2 splits on relatedId the same way, with its own compact layout and the shared full
      // layout.
      if (localCouponItem.relatedId == 0) {
        CouponSimpleViewHolder localCouponSimpleViewHolder = null;
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponSimpleViewHolder))) {
          localCouponSimpleViewHolder = (CouponSimpleViewHolder)paramView.getTag();
        } else {
          localCouponSimpleViewHolder = new CouponSimpleViewHolder(activity);
          paramView = this.inflater.inflate(2130903140, null);
          localCouponSimpleViewHolder.icon = ((ImageView)paramView.findViewById(2131362050));
          localCouponSimpleViewHolder.title = ((TextView)paramView.findViewById(2131362008));
          localCouponSimpleViewHolder.period = ((TextView)paramView.findViewById(2131362132));
          paramView.setTag(localCouponSimpleViewHolder);
        }
        localCouponSimpleViewHolder.title.setText(localCouponItem.title);
        // Type 2 always uses this icon, in either layout.
        localCouponSimpleViewHolder.icon.setImageDrawable(this.context.getResources().getDrawable(2130837662));
        if (localCouponItem.hasPeriod)
          localCouponSimpleViewHolder.period.setText(this.context.getResources().getString(2131165669) + localCouponItem.startDate.replace("-", ".") + "-" + localCouponItem.endDate.replace("-", "."));
        else {
          localCouponSimpleViewHolder.period.setText(this.context.getResources().getString(2131165669) + this.context.getResources().getString(2131165668));
        }
      } else {
        CouponFullViewHolder localCouponFullViewHolder2 = null;
        if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof CouponFullViewHolder))) {
          localCouponFullViewHolder2 = (CouponFullViewHolder)paramView.getTag();
        } else {
          localCouponFullViewHolder2 = new CouponFullViewHolder(activity);
          paramView = this.inflater.inflate(2130903142, null);
          localCouponFullViewHolder2.icon = ((ImageView)paramView.findViewById(2131362050));
          localCouponFullViewHolder2.title = ((TextView)paramView.findViewById(2131362008));
          localCouponFullViewHolder2.detail = ((TextView)paramView.findViewById(2131362133));
          localCouponFullViewHolder2.badge = ((TextView)paramView.findViewById(2131361976));
          localCouponFullViewHolder2.expire = ((TextView)paramView.findViewById(2131362135));
          localCouponFullViewHolder2.useButton = ((TextView)paramView.findViewById(2131362137));
          localCouponFullViewHolder2.detailButton = ((TextView)paramView.findViewById(2131362136));
          localCouponFullViewHolder2.badgeHint = ((TextView)paramView.findViewById(2131362134));
          paramView.setTag(localCouponFullViewHolder2);
        }
        // The full layout is shared with types 1 and 3, so the hint and detail views are hidden on
        // each bind; detail text is still set below but not shown.
        localCouponFullViewHolder2.badgeHint.setVisibility(8);
        localCouponFullViewHolder2.detail.setVisibility(8);
        localCouponFullViewHolder2.title.setText(localCouponItem.title);
        localCouponFullViewHolder2.icon.setImageDrawable(this.context.getResources().getDrawable(2130837662));
        localCouponFullViewHolder2.detail.setText(localCouponItem.detailInfo != null ? localCouponItem.detailInfo.getText() : "");
        localCouponFullViewHolder2.badge.setText(String.format(this.activity.getResources().getString(2131165680), new Object[] { localCouponItem.value, localCouponItem.unit }));
        localCouponFullViewHolder2.expire.setText(localCouponItem.expireText != null ? localCouponItem.expireText : "");

        // Same use and detail actions as for types 1 and 3, both keyed on relatedId.
        localCouponFullViewHolder2.useButton.setOnClickListener(new CouponTypeTwoActionListener(this, localCouponItem));
        localCouponFullViewHolder2.detailButton.setOnClickListener(new CouponTypeTwoDetailListener(this, localCouponItem));
      }
      break;
    }
    return paramView;
  }
}
