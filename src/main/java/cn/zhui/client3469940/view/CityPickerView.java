/*
 * Lists region names from the cityListInfo extra one level at a time. Each tap adds that item to
 * path, then either shows its children or, for an item without children, returns path as preCity
 * with result code 10000 and closes the screen. For a province, city and district, preCity holds
 * those three in tap order.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.CityItem;
import unnamed.CityListInfo;

/**
 * Picks a region from "cityListInfo": a province, then its city, then its district; the path
 * goes back as "preCity" (result 10000).
 */
public class CityPickerView extends ListView implements AdapterView.OnItemClickListener {

	private final BaseActivity activity;
	private final ArrayList<CityItem> path = new ArrayList<CityItem>();
	/**
	 * The level on screen, in the same order as the adapter's names, so a tapped position indexes
	 * it directly.
	 */
	private ArrayList<CityItem> shown;

	public CityPickerView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOnItemClickListener(this);
		show(((CityListInfo) activity.getIntent().getSerializableExtra("cityListInfo")).cities);
	}

	private void show(ArrayList<CityItem> cities) {
		shown = cities;
		ArrayList<String> names = new ArrayList<String>();
		for (CityItem city : cities) {
			names.add(city.name);
		}
		setAdapter(new ArrayAdapter<String>(activity, R.layout.v1_around_area_list_item, R.id.city_name, names));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CityItem city = shown.get(position);
		// Added before the leaf test so the returned path includes the last tap.
		path.add(city);
		if (city.children.isEmpty()) {
			activity.setResult(10000, new Intent().putParcelableArrayListExtra("preCity", path));
			activity.finish();
		} else {
			show(city.children);
		}
	}

}
