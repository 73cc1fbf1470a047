/*
 * Supplies the list rows of the discount choices, with one text line per CouponEntry. getView
 * reuses rows through a CartDiscountHolder kept in the row tag, then writes text that depends on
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
import cn.zhui.client3469940.view.WeShopOrderCartView;

import java.util.ArrayList;

public final class CartDiscountAdapter extends BaseAdapter {
    private WeShopOrderCartView owner;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList items;

    public CartDiscountAdapter(WeShopOrderCartView view, Context context, ArrayList items) {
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
     * Each row inflates the order confirm item layout once; recycled rows reuse it, and only the
     * single name text view is written on each bind.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        CartDiscountHolder holder;
        CouponEntry couponEntry = (CouponEntry) this.items.get(position);
        if (convertView == null) {
            holder = new CartDiscountHolder(this.owner);
            row = this.inflater.inflate(R.layout.weshop_order_confirm_item, null);
            holder.textView = (TextView) row.findViewById(R.id.item_name);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (CartDiscountHolder) convertView.getTag();
        }
        // The view is looked up again on every bind, so the holder's field always points at this
        // row's view, even for a recycled row.
        holder.textView = (TextView) row.findViewById(R.id.item_name);
        // Type 1 fills the coupon template with the minimum spend first and the coupon amount
        // second.
        if (couponEntry.type == 1) {
            holder.textView
                    .setText(String.format(this.owner.getResources().getString(R.string.order_confirm_coupon_amount),
                            couponEntry.minAmount.value, couponEntry.amount.value));
        } else if (couponEntry.type == 3) {
            // Type 3 fills the shipping template with the amount only.
            holder.textView
                    .setText(String.format(this.owner.getResources().getString(R.string.order_confirm_shipping_amount), couponEntry.amount.value));
        } else if (couponEntry.type == 0) {
            // Type 0 is the no-coupon choice and shows a fixed string with no amount.
            holder.textView.setText(this.context.getResources().getString(R.string.order_confirm_nouse));
        }
        return row;
    }
}
