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

/**
 * Cart adapter with two row layouts. Items whose manualName is null get the regular item row; the
 * others get the manual row with a price and an input field.
 */
public final class CartAdapter extends BaseAdapter {
    final WeShopOrderCartView owner;
    /**
     * -1 means no row's input field takes focus after binding.
     */
    int selectedPosition;
    private ArrayList items;
    private BaseActivity activity;
    private LayoutInflater inflater;

    public CartAdapter(WeShopOrderCartView view, ArrayList items, BaseActivity activity) {
        // Replaced a few lines below, so the adapter holds the caller's list, not a copy. Callers
        // must notify the adapter after changing that list.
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
        return (long) position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View convertView1;
        CartItemHolder2 cartItemHolder2;
        // A new row's layout is picked from its item. The holder goes into the view tag, so a
        // recycled row is rebound without looking up its views again.
        if (convertView == null) {
            if (((CartItem) this.items.get(position)).manualName == null
                    || equals(((CartItem) this.items.get(position)).manualName)) {
                cartItemHolder2 = new CartItemHolder2(this.owner);
                convertView1 = this.inflater.inflate((int) R.layout.weshop_order_item, null);
                cartItemHolder2.nameView = (TextView) convertView1.findViewById(2131362479);
                cartItemHolder2.countView = (TextView) convertView1.findViewById(2131362459);
                cartItemHolder2.detailView = (TextView) convertView1.findViewById(R.id.weshop_site);
                cartItemHolder2.subtitleView = (TextView) convertView1.findViewById(R.id.subtitle);
                convertView1.findViewById(R.id.delete);
                convertView1.findViewById(R.id.favorite);
                cartItemHolder2.statusView = (TextView) convertView1.findViewById(R.id.status);
                cartItemHolder2.tagView = (TextView) convertView1.findViewById(R.id.tag);
                cartItemHolder2.optionsLayout = (LinearLayout) convertView1.findViewById(R.id.optionsLayout);
                cartItemHolder2.discountLayout = (RelativeLayout) convertView1.findViewById(R.id.discountLayout);
                cartItemHolder2.extraLayout = (RelativeLayout) convertView1.findViewById(R.id.extraLayout);
                cartItemHolder2.actionView = (TextView) convertView1.findViewById(R.id.actionView);
                cartItemHolder2.extraView = (TextView) convertView1.findViewById(R.id.extra);
            } else {
                cartItemHolder2 = new CartItemHolder2(this.owner);
                convertView1 = this.inflater.inflate((int) R.layout.weshop_order_manual_item, null);
                cartItemHolder2.titleView = (TextView) convertView1.findViewById(2131362474);
                cartItemHolder2.priceView = (TextView) convertView1.findViewById(R.id.price);
                cartItemHolder2.inputField = (EditText) convertView1.findViewById(2131362475);
            }
            convertView1.setTag(cartItemHolder2);
        } else {
            convertView1 = convertView;
            // A recycled row's holder shows which layout it was built from: titleView is set only
            // on manual rows, and nameView only on regular rows.
            cartItemHolder2 = (CartItemHolder2) convertView.getTag();
            // the recycled row was built for the other layout, so inflate a fresh one
            if (((CartItem) this.items.get(position)).manualName != null && cartItemHolder2.titleView == null) {
                cartItemHolder2 = new CartItemHolder2(this.owner);
                convertView1 = this.inflater.inflate((int) R.layout.weshop_order_manual_item, null);
                cartItemHolder2.titleView = (TextView) convertView1.findViewById(2131362474);
                cartItemHolder2.priceView = (TextView) convertView1.findViewById(R.id.price);
                cartItemHolder2.inputField = (EditText) convertView1.findViewById(2131362475);
                convertView1.setTag(cartItemHolder2);
            } else if (((CartItem) this.items.get(position)).manualName == null
                    && cartItemHolder2.nameView == null) {
                // Mirror case: a manual row recycled for a regular item is replaced with a freshly
                // inflated regular row.
                cartItemHolder2 = new CartItemHolder2(this.owner);
                convertView1 = this.inflater.inflate((int) R.layout.weshop_order_item, null);
                cartItemHolder2.nameView = (TextView) convertView1.findViewById(2131362479);
                cartItemHolder2.countView = (TextView) convertView1.findViewById(2131362459);
                cartItemHolder2.detailView = (TextView) convertView1.findViewById(R.id.weshop_site);
                cartItemHolder2.subtitleView = (TextView) convertView1.findViewById(R.id.subtitle);
                convertView1.findViewById(R.id.delete);
                convertView1.findViewById(R.id.favorite);
                cartItemHolder2.statusView = (TextView) convertView1.findViewById(R.id.status);
                cartItemHolder2.tagView = (TextView) convertView1.findViewById(R.id.tag);
                cartItemHolder2.optionsLayout = (LinearLayout) convertView1.findViewById(R.id.optionsLayout);
                cartItemHolder2.discountLayout = (RelativeLayout) convertView1.findViewById(R.id.discountLayout);
                cartItemHolder2.extraLayout = (RelativeLayout) convertView1.findViewById(R.id.extraLayout);
                cartItemHolder2.actionView = (TextView) convertView1.findViewById(R.id.actionView);
                cartItemHolder2.extraView = (TextView) convertView1.findViewById(R.id.extra);
                convertView1.setTag(cartItemHolder2);
            }
        }
        CartItem cartItem = (CartItem) this.items.get(position);
        if (((CartItem) this.items.get(position)).manualName == null
                || equals(((CartItem) this.items.get(position)).manualName)) {
            cartItemHolder2.nameView.setText(cartItem.title);
            cartItemHolder2.countView.setText(cartItem.count + this.activity.getResources().getString(R.string.weshop_count_unit) + "  ");
            cartItemHolder2.detailView.setText(cartItem.siteName);
            cartItemHolder2.subtitleView.setText(cartItem.spec.getDescription());
            boolean isDiscountApplied = false;
            // optionMap must hold a non-empty list for this shopId and couponMap a list for it. A
            // missing key or an empty option list throws here.
            if (cartItem.hasOptions) {
                cartItemHolder2.extraLayout.setVisibility(View.VISIBLE);
                cartItemHolder2.extraView.setText(((CartItemInfo) ((ArrayList) this.owner.optionMap.get(Integer.valueOf(cartItem.shopId))).get(0)).label);
                cartItemHolder2.optionsLayout.setVisibility(View.VISIBLE);
                if (((ArrayList) this.owner.couponMap.get(cartItem.shopId)).size() > 0) {
                    cartItemHolder2.discountLayout.setVisibility(View.VISIBLE);
                    // If several entries are selected, the last one in the list sets the action
                    // text and the selected coupon id.
                    for (int i = 0; i < ((ArrayList) this.owner.couponMap.get(cartItem.shopId)).size(); i++) {
                        CouponEntry entry = (CouponEntry) ((ArrayList) this.owner.couponMap.get(cartItem.shopId)).get(i);
                        if (entry.selected) {
                            isDiscountApplied = true;
                            switch (entry.type) {
                                // Type 0 clears the selected coupon id to -1 and shows the
                                // options. Types 1 and 3 hide the options and record the entry's
                                // id.
                                case 0:
                                    cartItemHolder2.actionView.setText(this.activity.getResources().getString(R.string.weshop_action_discount));
                                    cartItemHolder2.optionsLayout.setVisibility(View.VISIBLE);
                                    this.owner.fillOptions((List) this.owner.optionMap.get(Integer.valueOf(cartItem.shopId)), cartItemHolder2.optionsLayout);
                                    WeShopOrderCartView.setSelectedCouponId(this.owner, -1);
                                    break;
                                case 1:
                                    cartItemHolder2.optionsLayout.setVisibility(View.GONE);
                                    cartItemHolder2.actionView.setText(entry.amount.value + this.activity.getResources().getString(R.string.weshop_action_coupon));
                                    WeShopOrderCartView.setSelectedCouponId(this.owner, entry.id);
                                    break;
                                case 3:
                                    cartItemHolder2.optionsLayout.setVisibility(View.GONE);
                                    cartItemHolder2.actionView.setText(entry.amount.value + this.activity.getResources().getString(R.string.weshop_action_shipping));
                                    WeShopOrderCartView.setSelectedCouponId(this.owner, entry.id);
                                    break;
                            }
                        }
                    }
                } else {
                    cartItemHolder2.discountLayout.setVisibility(View.GONE);
                }
                // With no selected entry, options are filled only when there are more than one;
                // otherwise the add-discount text is shown.
                if (!isDiscountApplied) {
                    if (((ArrayList) this.owner.optionMap.get(cartItem.shopId)).size() > 1) {
                        cartItemHolder2.actionView.setText(this.activity.getResources().getString(R.string.weshop_action_discount));
                        this.owner.fillOptions((List) this.owner.optionMap.get(Integer.valueOf(cartItem.shopId)), cartItemHolder2.optionsLayout);
                    } else {
                        cartItemHolder2.actionView.setText(this.activity.getResources().getString(R.string.weshop_action_add_discount));
                    }
                }
            } else {
                cartItemHolder2.optionsLayout.setVisibility(View.GONE);
                cartItemHolder2.extraLayout.setVisibility(View.GONE);
                cartItemHolder2.discountLayout.setVisibility(View.GONE);
            }
            // Set on every bind, so a recycled row opens the dialog for the item it now shows.
            cartItemHolder2.discountLayout.setOnClickListener(new CartDetailClickListener(this, cartItem));
            // tagType and statusType of 0 hide their views. Any other value shows the text, and
            // the visibility is reset on each bind so a recycled row does not keep stale state.
            if (cartItem.tagType == 0) {
                cartItemHolder2.tagView.setVisibility(View.GONE);
            } else {
                cartItemHolder2.tagView.setVisibility(View.VISIBLE);
                cartItemHolder2.tagView.setText(cartItem.tagText);
            }
            if (cartItem.statusType == 0) {
                cartItemHolder2.statusView.setVisibility(View.GONE);
            } else {
                cartItemHolder2.statusView.setVisibility(View.VISIBLE);
                cartItemHolder2.statusView.setText(cartItem.statusText);
            }
        } else {
            cartItemHolder2.titleView.setText(cartItem.manualName);
            // The price is shown as the currency symbol plus two decimals, so 12.5 shows as
            // "12.50".
            cartItemHolder2.priceView.setText(WeShopOrderCartView.getCurrencySymbol(this.owner) + String.format("%.2f", cartItem.price));
            cartItemHolder2.inputField.setOnTouchListener(new CartItemTouchListener(this, position));
            // A recycled field drops the watcher of the row it showed before.
            if (cartItemHolder2.watcher != null) {
                cartItemHolder2.inputField.removeTextChangedListener(cartItemHolder2.watcher);
            }
            cartItemHolder2.watcher = new CartItemTextWatcher(this, cartItem);
            cartItemHolder2.inputField.addTextChangedListener(cartItemHolder2.watcher);
            // Focus is cleared first, so after rebinding only the row at selectedPosition holds
            // it.
            cartItemHolder2.inputField.clearFocus();
            if (this.selectedPosition != -1 && this.selectedPosition == position) {
                cartItemHolder2.inputField.requestFocus();
            }
        }
        return convertView1;
    }

}
