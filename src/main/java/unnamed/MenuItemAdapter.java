/*
 * Supplies the rows of a menu bar from a list of action items. Each row reuses a tagged
 * MenuItemHolder when it can, then gets an icon, a title and a click listener chosen by the item's
 * action type. Four fixed types get built-in icons, labels and listeners. Every other item gets an
 * icon matched from its action id and title, or else a remote icon, plus a generic item click
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.BaseMenuBar;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {

	/**
	 * Read by the click listeners to hide the bar and to reach its action callback and image
	 * loader.
	 */
	final BaseMenuBar menuBar;
	/**
	 * Used here to resolve the keyword strings and by the listeners to start activities.
	 */
	Activity activity;
	
	private ArrayList<ActionItem> items;
	private LayoutInflater inflater;
	
	String title;
	
	public MenuItemAdapter(BaseMenuBar menuBar, Activity activity, ArrayList<ActionItem> items, String title) {
		this.menuBar = menuBar;
		this.activity = activity;
		this.items = items;
		this.title = title;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public final int getCount() {
		return items.size();
	}
	
	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(int position, View view, ViewGroup viewgroup) {
		ActionItem item = items.get(position);
		if (item != null) {
			MenuItemHolder holder;
			// A recycled view is reused only when its tag is a MenuItemHolder; any other view is
			// replaced by a fresh inflation.
			if (view == null || view.getTag() == null || !(view.getTag() instanceof MenuItemHolder)) {
				holder = new MenuItemHolder(this);
				view = inflater.inflate(R.layout.layout_menuitem, null);
				holder.iconView = (ImageView) view.findViewById(R.id.icon_image);
				holder.titleView = (TextView) view.findViewById(R.id.icon_text);
				view.setTag(holder);
			} else {
				holder = (MenuItemHolder) view.getTag();
			}
			// Action types 100, 101, 102 and 105 get the home, share, action and logout entries,
			// each with a fixed icon, label and listener.
			switch (item.actionType) {
			case 100:
				holder.iconView.setBackgroundResource(R.drawable.iconcell_home);
				holder.titleView.setText(menuBar.getResources().getString(R.string.menu_item_home));
				view.setOnClickListener(new MenuHomeClickListener(this));
				break;
			case 101:
				holder.iconView.setBackgroundResource(R.drawable.iconcell_share);
				holder.titleView.setText(menuBar.getResources().getString(R.string.menu_item_share));
				view.setOnClickListener(new MenuShareClickListener(this));
				break;
			case 102:
				holder.iconView.setBackgroundResource(R.drawable.iconcell_myaction);
				holder.titleView.setText(menuBar.getResources().getString(R.string.menu_item_action));
				view.setOnClickListener(new MenuActionClickListener(this));
				break;
			case 105:
				holder.iconView.setBackgroundResource(R.drawable.iconcell_logout);
				holder.titleView.setText(menuBar.getResources().getString(R.string.menu_item_logout));
				view.setOnClickListener(new MenuLogoutClickListener(this));
				break;
			default:
				// The icon rules are tried in order and the first match wins. For example,
				// actionId 500 with a title containing only the profile keyword gets the profile
				// icon, while 500 with no known keyword falls to the page icon.
				int iconRes = 0;
				// A null title throws at the first title test it reaches. The catch then keeps
				// iconRes at 0, so such items fall through to the remote icon.
				try {
					int zid = item.zid;
					int actionId = item.actionId;
					String title = item.title;
					if (actionId == 401) {
						iconRes = R.drawable.iconcell_mail;
					} else if (zid == 5 && actionId == 1
							&& title.indexOf(activity.getString(R.string.menu_item_favourite)) != -1) {
						iconRes = R.drawable.iconcell_favourite;
					} else if (actionId == 500
							&& title.indexOf(activity.getString(R.string.menu_item_nearby)) != -1) {
						iconRes = R.drawable.iconcell_nearby;
					} else if (actionId == 500
							&& title.indexOf(activity.getString(R.string.menu_item_feed)) != -1) {
						iconRes = R.drawable.iconcell_following;
					} else if (actionId == 800) {
						iconRes = R.drawable.iconcell_search;
					} else if (actionId == 500
							&& title.indexOf(activity.getString(R.string.menu_item_profile)) != -1) {
						iconRes = R.drawable.iconcell_myprofile;
					} else if (actionId == 500
							&& title.indexOf(activity.getString(R.string.menu_item_userlist)) != -1) {
						iconRes = R.drawable.iconcell_user;
					} else if (actionId == 500
							&& title.indexOf(activity.getString(R.string.menu_item_mystore)) != -1) {
						iconRes = R.drawable.iconcell_mystore;
					} else if ((title.indexOf(activity.getString(R.string.menu_item_friend_online)) != -1)
							|| (title.indexOf(activity.getString(R.string.menu_item_buss_online)) != -1)) {
						iconRes = R.drawable.blue_star_16;
					} else if (title.indexOf(activity.getString(R.string.menu_item_setting)) != -1) {
						iconRes = R.drawable.iconcell_setting;
					} else if (title.indexOf(activity.getString(R.string.menu_item_feedback)) != -1) {
						iconRes = R.drawable.iconcell_feedback;
					} else if (title.indexOf(activity.getString(R.string.menu_item_about)) != -1) {
						iconRes = R.drawable.iconcell_about;
					} else if (actionId == 500) {
						iconRes = R.drawable.iconcell_page;
					} else {
						iconRes = 0;
					}
				} catch (Exception e) {
				}
				// Without a built-in icon, a non-empty icon URL is loaded at 128 by 128. Its
				// "32x32" part is first replaced with "64x64" and saved back on the item. If the
				// URL is empty, the icon keeps whatever background the reused view had.
				if (iconRes != 0) {
					holder.iconView.setBackgroundResource(iconRes);
				} else {
					// iconUrl must not be null here, since equals is called on it.
					if (!item.iconUrl.equals("")) {
						item.iconUrl = item.iconUrl.replace("32x32", "64x64");
						BaseMenuBar.getImageLoader(menuBar).loadImage(activity, item.iconUrl,
								holder.iconView, null, 128, 128, null, 0);
					}
				}
				// An empty or missing title leaves whatever text the reused view already showed.
				if (item.title != null && !item.title.equals("")) {
					holder.titleView.setText(item.title);
				}
				view.setOnClickListener(new MenuItemClickListener(this, item));
			}
		}
		// When the item at this position is null, the passed-in view is returned as it is, without
		// binding.
		return view;
	}
	
}
