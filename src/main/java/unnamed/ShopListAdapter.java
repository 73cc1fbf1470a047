/*
 * Renders the nearby-shop list from a shared list of ShopInfo, the same list the shop load appends
 * to. It passes the activity, the list listener and the list to BaseAdapter2 and supplies rows
 * through getItemView. Rows are recycled through a ShopItemHolder stored as the row's tag. Each
 * bind loads the shop icon through the activity's image loader, sets the name, hours and address,
 * and shows or hides the discount badge.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopAroundView;

import java.util.ArrayList;

public final class ShopListAdapter extends BaseAdapter2 {
private BaseActivity activity;
private LayoutInflater inflater;
private ArrayList<ShopInfo> shops;
private WeShopAroundView aroundView;

public int getCount()
{
	return shops.size();
}

public long getItemId(int position)
{
	return position;
}

public Object getItem(int position)
{
	return shops.get(position);
}

ShopListAdapter(WeShopAroundView aroundView, BaseActivity activity, ListActionHandler scrollLoadListener, ArrayList<ShopInfo> shops, ListView listView)
{
	super(activity, scrollLoadListener, shops);

	this.aroundView = aroundView;
	this.activity = activity;
	this.shops = shops;

	this.inflater = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
}

@Override
protected View getItemView(int position, View convertView, ViewGroup parent)
{
	ShopInfo shop;
	ShopItemHolder holder;

	// Only a tag holding a ShopItemHolder allows reuse; anything else inflates a fresh row from
	// the shop item layout.
	if ((convertView != null) && (convertView.getTag() != null) && (convertView.getTag() instanceof ShopItemHolder)) {
		holder = (ShopItemHolder)convertView.getTag();
	} else {
		convertView = this.inflater.inflate(R.layout.v1_around_shop_list_item, null);

		holder = new ShopItemHolder(this.aroundView);
		holder.avatar = ((RoundImageView)convertView.findViewById(R.id.shop_icon));
		holder.discountBadge = ((TextView)convertView.findViewById(R.id.shop_discount_badge));
		holder.nameText = ((TextView)convertView.findViewById(R.id.shop_name));
		holder.hoursText = ((TextView)convertView.findViewById(R.id.business_hour));
		holder.addressText = ((TextView)convertView.findViewById(R.id.shop_address));

		convertView.setTag(holder);
	}

	shop = this.shops.get(position);

	if (shop != null)
	{
		// An empty icon, name or address shows nothing, not what a recycled row last showed.
		if (!(shop.logoUrl.equals("")))
		{
			// The icon is requested at 70 by 70 through the activity's image loader into the round
			// avatar view.
			this.activity.imageLoader.loadImage(this.activity, shop.logoUrl, holder.avatar, 70, 70, "", 0);
		}
		else
		{
			holder.avatar.setImageDrawable(null);
		}

		holder.nameText.setText(shop.name);

		if (!(shop.businessHours.equals("")))
		{
			// The hours line carries the same fixed prefix in both branches. An empty hours string
			// shows a fixed placeholder instead of a blank value.
			holder.hoursText.setText("营业时间: " + shop.businessHours);
		}
		else
		{
			holder.hoursText.setText("营业时间: 暂无");
		}

		holder.addressText.setText(shop.address);

		// discountType 1 shows a red badge with a one-character label. 0 and every other value
		// hide it with INVISIBLE, which keeps its space in the layout.
		switch (shop.discountType)
		{
		case 1:
			holder.discountBadge.setVisibility(View.VISIBLE);
			holder.discountBadge.setText("折");
			holder.discountBadge.setBackgroundColor(this.aroundView.getResources().getColor(R.color.red));
			break;
		case 0:
        default:
			holder.discountBadge.setVisibility(View.INVISIBLE);
			break;
		}
	}

	return convertView;
}
}
