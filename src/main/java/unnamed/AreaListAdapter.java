/*
 * Backs the city-pick list with a list of CityItem entries and shows each entry's name in one row.
 * Rows are reused through an AreaItemHolder kept as the row's tag. As a result, each row's label
 * is looked up once, when the row is inflated, and only its text changes when the row is reused.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundView;

import java.util.ArrayList;

public final class AreaListAdapter extends BaseAdapter {
private ArrayList<CityItem> areas;
private LayoutInflater inflater;
private WeShopAroundView aroundView;

public int getCount()
{
	return this.areas.size();
}

public long getItemId(int position)
{
	return position;
}

public Object getItem(int position)
{
	return this.areas.get(position);
}

public AreaListAdapter(WeShopAroundView aroundView, BaseActivity activity, ArrayList<CityItem> areas)
{
	this.aroundView = aroundView;
    this.areas = areas;
    this.inflater = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
}

public View getView(int position, View convertView, ViewGroup parent)
{
	CityItem area;
	AreaItemHolder holder;

	// A convertView is reused only if its tag is an AreaItemHolder. A missing or different tag
	// inflates a fresh row, so a row from another layout is never read as an area row.
	if ((convertView != null) && (convertView.getTag() != null) && (convertView.getTag() instanceof AreaItemHolder)) {
		holder = (AreaItemHolder)convertView.getTag();
	} else {
		convertView = this.inflater.inflate(R.layout.v1_around_area_list_item, null);

		holder = new AreaItemHolder(this.aroundView);
		holder.nameText = ((TextView)convertView.findViewById(R.id.city_name));

		convertView.setTag(holder);
	}

	area = this.areas.get(position);

	if (area != null)
	{
		holder.nameText.setText(area.name);
	}

	return convertView;
}
}
