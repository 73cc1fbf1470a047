/*
 * Supplies the rows of the order cart list, choosing per item between a standard product row and a
 * manual row with a price and an editable count. getView builds or reuses a row, keeping a
 * CartItemHolder2 in the row's tag so view lookups run once per inflated row, then binds the item.
 * For standard rows with options it reads the owner's optionMap and couponMap by shop id, shows
 * the selected discount and passes the selected coupon id back to the owner. Tapping the discount
 * area goes to CartDetailClickListener, and selectedPosition decides which manual count field gets
 * focus back after the list is rebuilt.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

public final class CartAdapter extends BaseAdapter {
    /**
     * Package-private so CartDetailClickListener can reach the owner's maps and dialog through the
     * adapter.
     */
    final WeShopOrderCartView owner;
    /**
     * Row position whose count field should hold focus; -1 means no row, and it is package-private
     * so other classes in the package can set it.
     */
    int selectedPosition;
    private ArrayList items;
    private BaseActivity activity;
    private LayoutInflater inflater;

    public CartAdapter(WeShopOrderCartView view, ArrayList items, BaseActivity activity) {
        this.items = new ArrayList();
        this.selectedPosition = -1;
        this.owner = view;
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(this.activity);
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
     * A recycled row may come from either layout, so the holder's fields, not the row, tell which
     * layout it holds before binding.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        CartItemHolder2 holder;
        if (convertView == null) {
            // An item whose manualName is null gets the standard order row; the other branch
            // inflates the manual row.
            if (((CartItem) this.items.get(position)).manualName == null
                    || equals(((CartItem) this.items.get(position)).manualName)) {
                holder = new CartItemHolder2(this.owner);
                row = this.inflater.inflate(R.layout.weshop_order_item, null);
                holder.nameView = (TextView) row.findViewById(R.id.item_name);
                holder.countView = (TextView) row.findViewById(R.id.item_count);
                holder.detailView = (TextView) row.findViewById(R.id.weshop_site);
                holder.subtitleView = (TextView) row.findViewById(R.id.subtitle);
                row.findViewById(R.id.delete);
                row.findViewById(R.id.favorite);
                holder.statusView = (TextView) row.findViewById(R.id.status);
                holder.tagView = (TextView) row.findViewById(R.id.tag);
                holder.optionsLayout = (LinearLayout) row.findViewById(R.id.optionsLayout);
                holder.discountLayout = (RelativeLayout) row.findViewById(R.id.discountLayout);
                holder.extraLayout = (RelativeLayout) row.findViewById(R.id.extraLayout);
                holder.actionView = (TextView) row.findViewById(R.id.actionView);
                holder.extraView = (TextView) row.findViewById(R.id.extra);
            } else {
                holder = new CartItemHolder2(this.owner);
                row = this.inflater.inflate(R.layout.weshop_order_manual_item, null);
                holder.titleView = (TextView) row.findViewById(R.id.item_title_text);
                holder.priceView = (TextView) row.findViewById(R.id.price);
                holder.inputField = (EditText) row.findViewById(R.id.count_input);
            }
            // Storing the holder in the tag is what lets a recycled convertView skip the
            // findViewById calls.
            row.setTag(holder);
        } else {
            // Only the manual layout fills titleView and only the standard layout fills nameView,
            // so a null field shows that the recycled row has the wrong layout.
            row = convertView;
            holder = (CartItemHolder2) convertView.getTag();
            // the recycled row was built for the other layout, so inflate a fresh one
            if (((CartItem) this.items.get(position)).manualName != null && holder.titleView == null) {
                holder = new CartItemHolder2(this.owner);
                row = this.inflater.inflate(R.layout.weshop_order_manual_item, null);
                holder.titleView = (TextView) row.findViewById(R.id.item_title_text);
                holder.priceView = (TextView) row.findViewById(R.id.price);
                holder.inputField = (EditText) row.findViewById(R.id.count_input);
                row.setTag(holder);
            } else if (((CartItem) this.items.get(position)).manualName == null
                    && holder.nameView == null) {
                // The reverse case: a standard item was handed a recycled manual row, so a
                // standard row is inflated in its place.
                holder = new CartItemHolder2(this.owner);
                row = this.inflater.inflate(R.layout.weshop_order_item, null);
                holder.nameView = (TextView) row.findViewById(R.id.item_name);
                holder.countView = (TextView) row.findViewById(R.id.item_count);
                holder.detailView = (TextView) row.findViewById(R.id.weshop_site);
                holder.subtitleView = (TextView) row.findViewById(R.id.subtitle);
                row.findViewById(R.id.delete);
                row.findViewById(R.id.favorite);
                holder.statusView = (TextView) row.findViewById(R.id.status);
                holder.tagView = (TextView) row.findViewById(R.id.tag);
                holder.optionsLayout = (LinearLayout) row.findViewById(R.id.optionsLayout);
                holder.discountLayout = (RelativeLayout) row.findViewById(R.id.discountLayout);
                holder.extraLayout = (RelativeLayout) row.findViewById(R.id.extraLayout);
                holder.actionView = (TextView) row.findViewById(R.id.actionView);
                holder.extraView = (TextView) row.findViewById(R.id.extra);
                row.setTag(holder);
            }
        }
        CartItem cartItem = (CartItem) this.items.get(position);
        // Same test as the one used when inflating, so the branch taken here always finds the
        // holder fields it uses.
        if (((CartItem) this.items.get(position)).manualName == null
                || equals(((CartItem) this.items.get(position)).manualName)) {
            holder.nameView.setText(cartItem.title);
            // The count, the unit string and two trailing spaces, so a count of 3 reads as 3, the
            // unit, then two spaces.
            holder.countView.setText(cartItem.count + this.activity.getResources().getString(R.string.weshop_count_unit) + "  ");
            holder.detailView.setText(cartItem.siteName);
            holder.subtitleView.setText(cartItem.spec.getDescription());
            // Set when any coupon entry of the shop is selected; if none is, the fallback action
            // text below is used instead.
            boolean isDiscountApplied = false;
            if (cartItem.hasOptions) {
                holder.extraLayout.setVisibility(View.VISIBLE);
                // The extra line shows the label of the first option listed for this shop, so an
                // item with options needs a non-empty optionMap list for its shop id.
                holder.extraView.setText(((CartItemInfo) ((ArrayList) this.owner.optionMap.get(Integer.valueOf(cartItem.shopId))).get(0)).label);
                holder.optionsLayout.setVisibility(View.VISIBLE);
                // couponMap must hold a list for the shop id; an empty list hides the discount row
                // instead of showing it.
                if (((ArrayList) this.owner.couponMap.get(cartItem.shopId)).size() > 0) {
                    holder.discountLayout.setVisibility(View.VISIBLE);
                    // Every selected entry is applied in list order, so with two selected entries
                    // the later one decides the action text and the coupon id sent to the owner.
                    for (int i = 0; i < ((ArrayList) this.owner.couponMap.get(cartItem.shopId)).size(); i++) {
                        CouponEntry entry = (CouponEntry) ((ArrayList) this.owner.couponMap.get(cartItem.shopId)).get(i);
                        if (entry.selected) {
                            isDiscountApplied = true;
                            switch (entry.type) {
                                // Type 0 is the entry for using no coupon: the discount action is
                                // shown with the option list, and -1 tells the owner that no
                                // coupon id is selected.
                                case 0:
                                    holder.actionView.setText(this.activity.getResources().getString(R.string.weshop_action_discount));
                                    holder.optionsLayout.setVisibility(View.VISIBLE);
                                    this.owner.fillOptions((List) this.owner.optionMap.get(Integer.valueOf(cartItem.shopId)), holder.optionsLayout);
                                    WeShopOrderCartView.setSelectedCouponId(this.owner, -1);
                                    break;
                                // Type 1 shows the coupon amount followed by the coupon suffix and
                                // hides the option list.
                                case 1:
                                    holder.optionsLayout.setVisibility(View.GONE);
                                    holder.actionView.setText(entry.amount.value + this.activity.getResources().getString(R.string.weshop_action_coupon));
                                    WeShopOrderCartView.setSelectedCouponId(this.owner, entry.id);
                                    break;
                                // Type 3 does the same with the shipping suffix; an entry of any
                                // other type only sets the flag and leaves the text as it was.
                                case 3:
                                    holder.optionsLayout.setVisibility(View.GONE);
                                    holder.actionView.setText(entry.amount.value + this.activity.getResources().getString(R.string.weshop_action_shipping));
                                    WeShopOrderCartView.setSelectedCouponId(this.owner, entry.id);
                                    break;
                            }
                        }
                    }
                } else {
                    holder.discountLayout.setVisibility(View.GONE);
                }
                if (!isDiscountApplied) {
                    // With no coupon selected, a shop offering more than one option shows the
                    // discount action with the options filled in; with one option or none it shows
                    // the add-discount text.
                    if (((ArrayList) this.owner.optionMap.get(cartItem.shopId)).size() > 1) {
                        holder.actionView.setText(this.activity.getResources().getString(R.string.weshop_action_discount));
                        this.owner.fillOptions((List) this.owner.optionMap.get(Integer.valueOf(cartItem.shopId)), holder.optionsLayout);
                    } else {
                        holder.actionView.setText(this.activity.getResources().getString(R.string.weshop_action_add_discount));
                    }
                }
            } else {
                // Items without options hide the options, extra and discount areas, so views left
                // over from a recycled row show nothing.
                holder.optionsLayout.setVisibility(View.GONE);
                holder.extraLayout.setVisibility(View.GONE);
                holder.discountLayout.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so the click always refers to the item now in the
            // row, not the one the recycled row showed before.
            holder.discountLayout.setOnClickListener(new CartDetailClickListener(this, cartItem));
            // A tagType or statusType of 0 hides that label; any other value shows the matching
            // text.
            if (cartItem.tagType == 0) {
                holder.tagView.setVisibility(View.GONE);
            } else {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText(cartItem.tagText);
            }
            if (cartItem.statusType == 0) {
                holder.statusView.setVisibility(View.GONE);
            } else {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText(cartItem.statusText);
            }
        } else {
            holder.titleView.setText(cartItem.manualName);
            // The price is shown with two decimals after the owner's currency symbol, so 12.5
            // becomes the symbol followed by 12.50.
            holder.priceView.setText(WeShopOrderCartView.getCurrencySymbol(this.owner) + String.format("%.2f", cartItem.price));
            // The touch listener gets the position, while the text watcher below is bound to the
            // item itself.
            holder.inputField.setOnTouchListener(new CartItemTouchListener(this, position));
            // A recycled field drops the watcher of the row it showed before.
            if (holder.watcher != null) {
                holder.inputField.removeTextChangedListener(holder.watcher);
            }
            // A fresh watcher per bind ties text edits to the item this row now shows.
            holder.watcher = new CartItemTextWatcher(this, cartItem);
            holder.inputField.addTextChangedListener(holder.watcher);
            // Focus is cleared on every manual row and given back only to the row at
            // selectedPosition, so one count field keeps focus after a rebuild.
            holder.inputField.clearFocus();
            if (this.selectedPosition != -1 && this.selectedPosition == position) {
                holder.inputField.requestFocus();
            }
        }
        return row;
    }

}
