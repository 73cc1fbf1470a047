package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopMyOrderView;

import java.util.ArrayList;

/**
 * Adapter over order groups. The passed-in list is assigned directly, so rows added to it show up
 * after notifyDataSetChanged.
 */
public final class OrderListAdapter extends BaseAdapter2 {

  final WeShopMyOrderView owner;
  BaseActivity activity;
  ArrayList items;
  private LayoutInflater inflater;

  public OrderListAdapter(WeShopMyOrderView owner, BaseActivity act, ListActionHandler listHander, ArrayList listGps) {
	  super(act, listHander, listGps);
	  // This empty list is replaced by the passed-in list at the end of the constructor.
	  this.items = new ArrayList();
	  this.owner = owner;
	  this.activity = act;
	  this.inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  this.items = listGps;
	}

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(final int n) {
    return this.items.get(n);
  }

  public final long getItemId(final int n) {
    // The row position serves as the item id, so ids shift whenever the list changes.
    return n;
  }

  @Override
  public final View getItemView(final int n, final View view, final ViewGroup viewGroup) {

    OrderItemViewHolder itemViewHolder = null;

    View rowView = view;

    final OrderGroup orderGroup;
    // Rows are only filled for groups with a positive id and at least one order item. Otherwise
    // the given view, possibly null, is returned unchanged.
    if ((orderGroup = (OrderGroup)this.items.get(n)) != null && orderGroup.id > 0 && orderGroup.orderItems != null && orderGroup.orderItems.size() > 0) {

      // A recycled view without a holder tag is treated as new and inflated again.
      if (view == null || view.getTag() == null)
      {
        itemViewHolder = new OrderItemViewHolder(this.owner);

        rowView = this.inflater.inflate(2130903200, null);

        itemViewHolder.titleView = (TextView)rowView.findViewById(2131362455);

        itemViewHolder.imageView = (ImageView)rowView.findViewById(2131362305);

        itemViewHolder.statusView = (TextView)rowView.findViewById(2131362457);

        itemViewHolder.nameView = (TextView)rowView.findViewById(2131362458);

        itemViewHolder.dateView = (TextView)rowView.findViewById(2131362133);

        itemViewHolder.countView = (TextView)rowView.findViewById(2131362459);

        itemViewHolder.firstActionView = (TextView)rowView.findViewById(2131362460);

        itemViewHolder.secondActionView = (TextView)rowView.findViewById(2131362461);
        
        rowView.setTag(itemViewHolder);
      }
      else
      {
        itemViewHolder = (OrderItemViewHolder)view.getTag();
        rowView = view;
      }

      itemViewHolder.titleView.setText( orderGroup.title);

      // The image and name come from the first order item only.
      this.activity.imageLoader.loadImage(this.activity, ApiClient.getImageUrl(this.activity, ((OrderItem) orderGroup.orderItems.get(0)).image, 0, 0), itemViewHolder.imageView, 0, 0, null, 0);

      itemViewHolder.statusView.setText(orderGroup.statusText);

      itemViewHolder.nameView.setText(((OrderItem) orderGroup.orderItems.get(0)).name);

      itemViewHolder.dateView.setText(orderGroup.createTime.format());

      // "#" in the string is replaced with the item count. For example, 3 items puts "3" where "#"
      // was.
      itemViewHolder.countView.setText(this.activity.getString(2131165605).replace("#", String.valueOf(orderGroup.orderItems.size())));

      // Only the first two actions get buttons. Visibility is set in both branches because holders
      // are reused across rows.
      if (orderGroup.actions != null && orderGroup.actions.size() > 0) {
        itemViewHolder.firstActionView.setVisibility(0);
        itemViewHolder.firstActionView.setText(((ActionItem) orderGroup.actions.get(0)).title);
        itemViewHolder.firstActionView.setOnClickListener(new OrderFirstActionClickListener(this, orderGroup));
      }
      else {
          itemViewHolder.firstActionView.setVisibility(8);
      }

      if (orderGroup.actions != null && orderGroup.actions.size() >= 2) {
        itemViewHolder.secondActionView.setVisibility(0);
        itemViewHolder.secondActionView.setText(((ActionItem) orderGroup.actions.get(1)).title);
        itemViewHolder.secondActionView.setOnClickListener(new OrderSecondActionClickListener(this, orderGroup));
      }
      else {
          itemViewHolder.secondActionView.setVisibility(8);
      }

      // A new listener is set on every bind, so a recycled row acts on its current group.
      rowView.setOnClickListener(new OrderCardClickListener(this, orderGroup));

    }

    return rowView;
  }
}
