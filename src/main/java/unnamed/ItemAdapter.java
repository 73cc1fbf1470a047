/*
 * List adapter for the image viewer's action items. Each row gets an icon, a label and a click
 * listener chosen by the item's action type. Rows are reused through an ItemViewHolder stored in
 * the view tag. Type 100 returns to the main screen, type 105 starts a PageLoadTask for the
 * viewer's source, and any other type sets nothing on the row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.ImageViewerActivity;
import cn.zhui.client3469940.R;

import java.util.ArrayList;

/**
 * 图片查看器操作列表适配器
 */
public final class ItemAdapter extends BaseAdapter {
	final ImageViewerActivity activity;
	Context context;
	private LayoutInflater inflater;
	private ArrayList<ActionItem> items;

	public ItemAdapter(ImageViewerActivity activity, Context context,
			ArrayList<ActionItem> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		// The inflater comes from the given context, while drawables and strings come from the
		// activity.
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		// Ids are positions, so they identify an item only while the list order stays the same.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		// A row is inflated fresh when there is nothing to reuse or its tag is not an
		// ItemViewHolder, so a view from another layout is never cast.
		if (convertView == null || convertView.getTag() == null
				|| !(convertView.getTag() instanceof ItemViewHolder)) {
			holder = new ItemViewHolder(this);
			convertView = this.inflater.inflate(R.layout.view_viewer_item, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.viewer_item_icon);
			holder.label = (TextView) convertView.findViewById(R.id.item_label);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		switch (this.items.get(position).actionType) {
		case 100:
			holder.icon.setBackgroundDrawable(this.activity.getResources()
					.getDrawable(R.drawable.z33));
			holder.label.setText(this.activity.getResources().getString(R.string.action_button));
			// A new listener is set on each bind and replaces the one the recycled row carried.
			convertView.setOnClickListener(new MainLaunchClickListener(this));
			break;
		case 105:
			holder.icon.setBackgroundDrawable(this.activity.getResources()
					.getDrawable(R.drawable.z39));
			holder.label.setText(this.activity.getResources().getString(R.string.list));
			convertView.setOnClickListener(new OpenTaskClickListener(this));
			break;
		}
		return convertView;
	}
}
