/*
 * List adapter for the order list, where each entry is an OrderGroup shown as one row. A row shows
 * the first item's image and name, the group's title, status, creation time and item count, and up
 * to two action buttons. Rows are recycled through an OrderItemViewHolder kept in the view tag.
 * OrderListUpdater reassigns items and calls notifyDataSetChanged when a later page arrives. The
 * click listeners made for each row use this adapter to reach the activity and the owner.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopMyOrderView;
import cn.zhui.client3469940.R;

import java.util.ArrayList;

public final class OrderListAdapter extends BaseAdapter2 {

  final WeShopMyOrderView owner;
  BaseActivity activity;
  /**
   * Backs getCount and getItem. It is the same list object passed to the superclass, and
   * OrderListUpdater may reassign it.
   */
  ArrayList items;
  private LayoutInflater inflater;

  public OrderListAdapter(WeShopMyOrderView owner, BaseActivity activity, ListActionHandler listHandler, ArrayList groups) {
	  super(activity, listHandler, groups);
	  this.items = new ArrayList();
	  this.owner = owner;
	  this.activity = activity;
	  this.inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  this.items = groups;
	}

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(final int position) {
    return this.items.get(position);
  }

  public final long getItemId(final int position) {
    return position;
  }

  @Override
  public final View getItemView(final int position, final View view, final ViewGroup parent) {

    OrderItemViewHolder itemViewHolder = null;

    View rowView = view;

    final OrderGroup orderGroup;
    // Only a non-null group with a positive id and at least one order item is bound; otherwise the
    // incoming view is returned as it came.
    if ((orderGroup = (OrderGroup)this.items.get(position)) != null && orderGroup.id > 0 && orderGroup.orderItems != null && orderGroup.orderItems.size() > 0) {

      // A null view, or one without a tag, gets a new row inflated from item_order and a holder
      // filled once; otherwise the stored holder is reused.
      if (view == null || view.getTag() == null)
      {
        itemViewHolder = new OrderItemViewHolder(this.owner);

        rowView = this.inflater.inflate(R.layout.item_order, null);

        itemViewHolder.titleView = (TextView)rowView.findViewById(R.id.order_title);

        itemViewHolder.imageView = (ImageView)rowView.findViewById(R.id.order_image);

        itemViewHolder.statusView = (TextView)rowView.findViewById(R.id.order_status);

        itemViewHolder.nameView = (TextView)rowView.findViewById(R.id.order_name);

        itemViewHolder.dateView = (TextView)rowView.findViewById(R.id.detail_text);

        itemViewHolder.countView = (TextView)rowView.findViewById(R.id.item_count);

        itemViewHolder.firstActionView = (TextView)rowView.findViewById(R.id.first_action);

        itemViewHolder.secondActionView = (TextView)rowView.findViewById(R.id.second_action);
        
        rowView.setTag(itemViewHolder);
      }
      else
      {
        itemViewHolder = (OrderItemViewHolder)view.getTag();
        rowView = view;
      }

      itemViewHolder.titleView.setText( orderGroup.title);

      // The image of the group's first order item is loaded into the row through the activity's
      // image loader.
      this.activity.imageLoader.loadImage(this.activity, ApiClient.getImageUrl(this.activity, orderGroup.orderItems.get(0).image, 0, 0), itemViewHolder.imageView, 0, 0, null, 0);

      itemViewHolder.statusView.setText(orderGroup.statusText);

      itemViewHolder.nameView.setText(orderGroup.orderItems.get(0).name);

      itemViewHolder.dateView.setText(orderGroup.createTime.format());

      // The # in order_item_count is replaced by the number of order items; with 3 items, 3
      // appears where # stood.
      itemViewHolder.countView.setText(this.activity.getString(R.string.order_item_count).replace("#", String.valueOf(orderGroup.orderItems.size())));

      // Visibility is set on every bind, because a recycled row may still show buttons from
      // another group. One action shows only the first button; two or more show both.
      if (orderGroup.actions != null && orderGroup.actions.size() > 0) {
        itemViewHolder.firstActionView.setVisibility(View.VISIBLE);
        itemViewHolder.firstActionView.setText(orderGroup.actions.get(0).title);
        itemViewHolder.firstActionView.setOnClickListener(new OrderFirstActionClickListener(this, orderGroup));
      }
      else {
          itemViewHolder.firstActionView.setVisibility(View.GONE);
      }

      if (orderGroup.actions != null && orderGroup.actions.size() >= 2) {
        itemViewHolder.secondActionView.setVisibility(View.VISIBLE);
        itemViewHolder.secondActionView.setText(orderGroup.actions.get(1).title);
        itemViewHolder.secondActionView.setOnClickListener(new OrderSecondActionClickListener(this, orderGroup));
      }
      else {
          itemViewHolder.secondActionView.setVisibility(View.GONE);
      }

      // A click elsewhere on the row goes to OrderCardClickListener with the same group.
      rowView.setOnClickListener(new OrderCardClickListener(this, orderGroup));

    }

    return rowView;
  }
}
