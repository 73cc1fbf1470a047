/*
 * Feeds the personal center's list from one home page reply: position 0 is the user's header, and
 * each later position n shows entry n - 1 of page.rows. Two view types keep the header and entry
 * rows apart when the list recycles views. Every getView call inflates a fresh row and fills it,
 * loading pictures through one shared image loader.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.LayoutImageView;
import cn.zhui.client3469940.component.RoundImageView;
import cn.zhui.client3469940.view.WeShopPersonalCenterView;

/**
 * The personal center's list: the user's header first, then a row per entry; a tap on a row (or
 * on its picture) runs its action.
 */
public final class PersonalCenterHolder extends BaseAdapter {

	final Context context;
	final WeShopPersonalCenterView view;
	private final HomePageInfo page;
	/**
	 * One loader serves the avatar and every entry picture.
	 */
	private final ImageLoader imageLoader = new ImageLoader();

	public PersonalCenterHolder(Context context, WeShopPersonalCenterView view, HomePageInfo page) {
		this.context = context;
		this.view = view;
		this.page = page;
	}

	public int getCount() {
		// One more than the entries, for the header; with no entries the list shows only the
		// header.
		return page.rows.size() + 1;
	}

	public Object getItem(int position) {
		// Position 3, for example, gives rows entry 2.
		return position == 0 ? page.header : page.rows.get(position - 1);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Must match getView: 0 for the header layout and 1 for entry rows, within the two types
		// counted above.
		return position == 0 ? 0 : 1;
	}

	public View getView(int position, View row, ViewGroup parent) {
		if (position == 0) {
			row = LayoutInflater.from(context).inflate(R.layout.personal_header, parent, false);
			PersonalCenterHeaderHolder holder = new PersonalCenterHeaderHolder(view);
			holder.infoLayout = (LinearLayout) row.findViewById(R.id.pc_info);
			holder.divider = row.findViewById(R.id.pc_divider);
			holder.avatar = (RoundImageView) row.findViewById(R.id.pc_avatar);
			holder.vipImage = (LayoutImageView) row.findViewById(R.id.pc_vip);
			holder.nameText = (TextView) row.findViewById(R.id.pc_name);
			holder.levelText = (TextView) row.findViewById(R.id.pc_level);
			holder.pointsText = (TextView) row.findViewById(R.id.pc_points);
			holder.phoneText = (TextView) row.findViewById(R.id.pc_phone);
			holder.arrowImage = (ImageView) row.findViewById(R.id.pc_arrow);
			holder.nameText.setText(page.header.name);
			holder.levelText.setText(page.header.level);
			holder.pointsText.setText(page.header.points);
			holder.phoneText.setText(page.header.phone);
			holder.vipImage.setImageResource((android.app.Activity) context, page.header.vipImages);
			// An empty avatar address skips the load and leaves the avatar view as inflated.
			if (!page.header.avatar.equals("")) {
				imageLoader.loadImage(context, page.header.avatar, holder.avatar, null, 0, 0, null, 0);
			}
			// A new tap listener is made each time the header is built, so its tap count starts
			// again from zero whenever the header row is made anew.
			holder.infoLayout.setOnClickListener(new PersonalCenterTapListener(view));
			return row;
		}
		ListItemInfo item = page.rows.get(position - 1);
		row = LayoutInflater.from(context).inflate(R.layout.personal_row, parent, false);
		PersonalCenterViewHolder holder = new PersonalCenterViewHolder(view);
		holder.topLayout = (LinearLayout) row.findViewById(R.id.pc_top);
		holder.bottomLayout = (LinearLayout) row.findViewById(R.id.pc_bottom);
		holder.titleText = (TextView) row.findViewById(R.id.pc_title);
		holder.subtitleText = (TextView) row.findViewById(R.id.pc_subtitle);
		holder.valueText = (TextView) row.findViewById(R.id.pc_value);
		holder.priceText = (TextView) row.findViewById(R.id.pc_price);
		holder.firstImage = (ImageView) row.findViewById(R.id.pc_image1);
		holder.secondImage = (ImageView) row.findViewById(R.id.pc_image2);
		holder.titleText.setText(item.title);
		// An entry with no price shows an empty price text.
		holder.priceText.setText(item.price == null ? "" : item.price.getText());
		// There are two picture slots: slot i shows and loads only when the entry has more than i
		// pictures, so one picture shows the first slot and hides the second.
		for (int i = 0; i < 2; i++) {
			ImageView image = i == 0 ? holder.firstImage : holder.secondImage;
			image.setVisibility(item.images.size() > i ? View.VISIBLE : View.GONE);
			if (item.images.size() > i) {
				imageLoader.loadImage(context, item.images.get(i), image, null, 0, 0, null, 0);
			}
		}
		// The upper and lower parts get separate listeners, each bound to this entry.
		holder.topLayout.setOnClickListener(new PersonalCenterItemClickListener(this, item));
		holder.bottomLayout.setOnClickListener(new PersonalCenterItemClickListener2(this, item));
		return row;
	}

}
