/*
 * List adapter that renders each item with the list_normal_item layout, showing only icon, title
 * and price, and attaches a click listener that runs the item's action. Row views are reused
 * through a holder stored in the view tag, so each field set for one item must be set or hidden
 * again for the next.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.MListView;

import java.util.List;

public final class MListViewAdapter extends BaseAdapter2 {
	
	final MListView listView;
	
	private LayoutInflater inflater;
	
	/**
	 * Package-visible so the updater can swap in a new list before notifying.
	 */
	List items;
	
	private BaseActivity activity;
	
	public MListViewAdapter(MListView listView, BaseActivity activity, ListActionHandler listActionHandler, List items) {
		super(activity, listActionHandler, items);
		this.listView = listView;
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity);
		this.items = items;
	}
	
	public final int getCount() {
		return items.size();
	}
	
	public final Object getItem(int position) {
		return items.get(position);
	}
	
	public final long getItemId(int position) {
		// Positions serve as ids, so ids change when items are inserted or removed.
		return position;
	}
	
	@Override
	protected final View getItemView(int position, View convertView, ViewGroup parent) {
		MListViewItemHolder holder = null;
		ListItemInfo item = (ListItemInfo) items.get(position);
		
		// Inflating only when no recycled view is given limits findViewById to once per row view.
		if (convertView == null) {
			holder = new MListViewItemHolder(listView);
			convertView = inflater.inflate(R.layout.list_normal_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.badge = (TextView) convertView.findViewById(R.id.badge);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.extra = (TextView) convertView.findViewById(R.id.extra);
			holder.arrow = (ImageView) convertView.findViewById(R.id.thumb);
			holder.footer = (TextView) convertView.findViewById(R.id.footer);
			convertView.setTag(holder);
		}
		else{
			holder = (MListViewItemHolder) convertView.getTag();
		}
		
		// Each item must have at least one image entry; an empty first entry hides the icon.
		if(!(item.images.get(0).equals(""))){			
			holder.icon.setVisibility(View.VISIBLE);
			// The icon is requested as a 95 dp square converted to pixels.
			int imgSize = NetworkChecker2.dipToPx(activity, 95.0f);
			String imgSrc = ApiClient.getImageUrl(activity, item.images.get(0), imgSize, imgSize);
			activity.imageLoader.loadImage(activity, imgSrc, holder.icon, activity.defaultImage, imgSize, imgSize, null, 0);
		}
		else{
			holder.icon.setVisibility(View.GONE);
		}

		if(!(item.title.equals(""))){
			holder.title.setVisibility(View.VISIBLE);
			// Titles are parsed as HTML.
			holder.title.setText(Html.fromHtml(item.title));
		}
		else{
			holder.title.setVisibility(View.GONE);
		}
		
		if(item.price != null){
			holder.price.setVisibility(View.VISIBLE);
			holder.price.setText(item.price.getText());
		}
		else{
			holder.price.setVisibility(View.GONE);
		}

		// These views are always hidden, even on recycled rows.
		holder.badge.setVisibility(View.GONE);
		holder.extra.setVisibility(View.GONE);
		holder.arrow.setVisibility(View.GONE);
		holder.footer.setVisibility(View.GONE);
		
		convertView.setOnClickListener(new MListViewItemClickListener(this, item));
		
		return convertView;
	}
}
