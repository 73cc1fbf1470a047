/*
 * Feeds friend dynamics to a list with two row layouts, chosen by how many pictures each has.
 * getItemViewType picks the layout, getView inflates it only for a new row and keeps its child
 * views in a holder stored as the row's tag, and bind fills the fields both holders share. The
 * list recycles rows per view type, so a holder is only read back from the layout it was made for.
 */
package unnamed;

import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopFriendDynamicView;

/**
 * Friends' dynamics: with up to three pictures in a full row, with more as a compact row that
 * counts them.
 */
public final class FriendDynamicAdapter extends BaseAdapter {

	private final WeShopFriendDynamicView view;
	private final BaseActivity activity;
	private final List<FriendDynamicList.Dynamic> dynamics;

	/**
	 * The list is kept by reference; changes to it show once the adapter is told with
	 * notifyDataSetChanged.
	 */
	public FriendDynamicAdapter(WeShopFriendDynamicView view, BaseActivity activity,
			List<FriendDynamicList.Dynamic> dynamics) {
		this.view = view;
		this.activity = activity;
		this.dynamics = dynamics;
	}

	public int getCount() {
		return dynamics.size();
	}

	public Object getItem(int position) {
		return dynamics.get(position);
	}

	public long getItemId(int position) {
		// The position serves as the id, so ids shift when the list changes.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// getItemViewType returns only 0 or 1, so two types, and the list keeps recycled rows of
		// each type apart.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Example: 4 pictures give 1 (compact row with a count); 3 or fewer, even 0, give 0 (full
		// row showing them).
		return dynamics.get(position).images.size() > 3 ? 1 : 0;
	}

	public View getView(int position, View row, ViewGroup parent) {
		FriendDynamicList.Dynamic dynamic = dynamics.get(position);
		// Deciding from the view type rather than from the recycled row keeps the holder cast
		// below matching the holder set when that row was inflated.
		boolean compact = getItemViewType(position) == 1;
		if (row == null) {
			// Inflating with attachToRoot false takes the parent's layout params without adding
			// the row; the list adds it itself.
			row = LayoutInflater.from(activity).inflate(
					compact ? R.layout.friend_dynamic_compact : R.layout.friend_dynamic_full, parent, false);
			if (compact) {
				FriendDynamicCompactViewHolder holder = new FriendDynamicCompactViewHolder(view);
				holder.avatarView = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
				holder.nameView = (TextView) row.findViewById(R.id.dynamic_name);
				holder.titleView = (TextView) row.findViewById(R.id.dynamic_title);
				holder.contentView = (TextView) row.findViewById(R.id.dynamic_content);
				holder.dateView = (TextView) row.findViewById(R.id.dynamic_date);
				holder.likesLayout = (LinearLayout) row.findViewById(R.id.dynamic_likes);
				holder.commentsLayout = (LinearLayout) row.findViewById(R.id.dynamic_comments);
				holder.iconView = (ImageView) row.findViewById(R.id.dynamic_icon);
				holder.countView = (TextView) row.findViewById(R.id.dynamic_count);
				// The holder spares repeated findViewById calls each time this row is recycled.
				row.setTag(holder);
			} else {
				FriendDynamicViewHolder holder = new FriendDynamicViewHolder(view);
				holder.avatarView = (RoundImageView) row.findViewById(R.id.dynamic_avatar);
				holder.nameView = (TextView) row.findViewById(R.id.dynamic_name);
				holder.titleView = (TextView) row.findViewById(R.id.dynamic_title);
				holder.contentView = (TextView) row.findViewById(R.id.dynamic_content);
				holder.dateView = (TextView) row.findViewById(R.id.dynamic_date);
				holder.likesLayout = (LinearLayout) row.findViewById(R.id.dynamic_likes);
				holder.commentsLayout = (LinearLayout) row.findViewById(R.id.dynamic_comments);
				holder.iconView = (ImageView) row.findViewById(R.id.dynamic_icon);
				holder.imagesView = (LayoutImageView) row.findViewById(R.id.dynamic_images);
				row.setTag(holder);
			}
		}
		if (compact) {
			FriendDynamicCompactViewHolder holder = (FriendDynamicCompactViewHolder) row.getTag();
			bind(dynamic, holder.avatarView, holder.nameView, holder.titleView, holder.contentView, holder.dateView,
					holder.likesLayout, holder.commentsLayout);
			// The count text comes from the dynamic_pictures string formatted with the number of
			// pictures, e.g. 5 for five.
			holder.countView.setText(activity.getString(R.string.dynamic_pictures, dynamic.images.size()));
		} else {
			FriendDynamicViewHolder holder = (FriendDynamicViewHolder) row.getTag();
			bind(dynamic, holder.avatarView, holder.nameView, holder.titleView, holder.contentView, holder.dateView,
					holder.likesLayout, holder.commentsLayout);
			// The full row passes its picture URLs, at most three here, to the LayoutImageView.
			holder.imagesView.setImageResource(activity, dynamic.images);
		}
		// Set or cleared on every bind, since a recycled row may still carry the previous
		// dynamic's listener.
		row.setOnClickListener(dynamic.actionItem == null ? null : new EntryClickListener(activity, dynamic.actionItem));
		return row;
	}

	/**
	 * Fills the fields of both layouts; the likes count goes into the first child of likes and the
	 * comments count into the second child of comments, so those layouts must keep TextViews at
	 * those positions.
	 */
	private void bind(FriendDynamicList.Dynamic dynamic, RoundImageView avatar, TextView name, TextView title,
			TextView content, TextView date, LinearLayout likes, LinearLayout comments) {
		// The avatar is requested scaled to 80 by 80, with no placeholder.
		activity.imageLoader.loadImage(activity, dynamic.avatar, avatar, 80, 80, "", 0);
		name.setText(dynamic.name);
		title.setText(dynamic.title);
		content.setText(dynamic.content);
		date.setText(dynamic.date);
		((TextView) likes.getChildAt(0)).setText(String.valueOf(dynamic.likes));
		((TextView) comments.getChildAt(1)).setText(String.valueOf(dynamic.comments));
	}

}
