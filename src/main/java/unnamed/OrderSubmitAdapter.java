/*
 * Supplies the discount choice rows for order submission, one text line per CouponEntry. getView
 * reuses rows through an OrderSubmitItemHolder kept in the row tag and writes text that depends on
 * the entry type, using format strings from the owner's resources.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;

import java.util.ArrayList;

public final class OrderSubmitAdapter extends BaseAdapter {
    private WeShopOrderSubmitView owner;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList items;

    public OrderSubmitAdapter(WeShopOrderSubmitView view, Context context, ArrayList items) {
        this.owner = view;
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
        return position;
    }

    /**
     * The layout is inflated once per new row; recycled rows reuse it, and only the single name
     * text view is rewritten on each bind.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        OrderSubmitItemHolder holder;
        CouponEntry couponEntry = (CouponEntry) this.items.get(position);
        if (convertView == null) {
            holder = new OrderSubmitItemHolder(this.owner);
            row = this.inflater.inflate(R.layout.weshop_order_confirm_item, null);
            holder.titleView = (TextView) row.findViewById(R.id.item_name);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (OrderSubmitItemHolder) convertView.getTag();
        }
        // The view is looked up again on every bind, so the holder always refers to this row's
        // view, even for a recycled row.
        holder.titleView = (TextView) row.findViewById(R.id.item_name);
        // Type 1 fills the coupon template with the minimum spend first and the coupon amount
        // second.
        if (couponEntry.type == 1) {
            holder.titleView
                    .setText(String.format(this.owner.getResources().getString(R.string.order_confirm_coupon_amount),
                            couponEntry.minAmount.value, couponEntry.amount.value));
        } else if (couponEntry.type == 3) {
            // Type 3 fills the shipping template with the amount alone.
            holder.titleView
                    .setText(String.format(this.owner.getResources().getString(R.string.order_confirm_shipping_amount),
                            couponEntry.amount.value));
        } else if (couponEntry.type == 0) {
            // Type 0 is the no-coupon entry and shows a fixed string with no amount.
            holder.titleView.setText(this.context.getResources().getString(R.string.order_confirm_nouse));
        }
        return row;
    }
}
