/*
 * Holds a place's card views for helper classes and adds no behaviour of its own: getCard reads
 * the MapPlace from the intent, loadCard runs a MapCardLoader, and the getters and setters let the
 * card's builder store and fetch the picture, text and phone views. The image size is derived from
 * the screen width the base activity records.
 */
package cn.zhui.client3469940;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.MapCardLoader;
import unnamed.MapPlace;

/**
 * A place's card: picture, name, address, description and a phone row that dials it. Its view
 * is built by BaseActivity from the code table (MapCardHeaderView).
 */
public class MapCardActivity extends BaseActivity {

	private ImageView imageView;
	private TextView nameView;
	private TextView addressView;
	private TextView descriptionView;
	private TextView phoneView;
	private RelativeLayout phoneLayout;

	public static MapPlace getCard(MapCardActivity activity) {
		// Returns null when the extra is absent; the cast fails if it holds another type.
		return (MapPlace) activity.getIntent().getSerializableExtra("MapPlace");
	}

	public static void loadCard(MapCardActivity activity) {
		// run is called directly, not on a new thread, so loading happens on whichever thread
		// calls loadCard.
		new MapCardLoader(activity).run();
	}

	public static int getImageWidth(MapCardActivity activity) {
		return activity.screenWidth;
	}

	public static int getImageHeight(MapCardActivity activity) {
		// Half the width gives a 2:1 box: a width of 1080 yields 540 high, and odd widths round
		// down.
		return activity.screenWidth / 2;
	}

	public static ImageView getImageView(MapCardActivity activity) {
		return activity.imageView;
	}

	public static void setImageView(MapCardActivity activity, ImageView view) {
		activity.imageView = view;
	}

	public static TextView getNameView(MapCardActivity activity) {
		return activity.nameView;
	}

	public static void setNameView(MapCardActivity activity, TextView view) {
		activity.nameView = view;
	}

	public static TextView getAddressView(MapCardActivity activity) {
		return activity.addressView;
	}

	public static void setAddressView(MapCardActivity activity, TextView view) {
		activity.addressView = view;
	}

	public static TextView getDescriptionView(MapCardActivity activity) {
		return activity.descriptionView;
	}

	public static void setDescriptionView(MapCardActivity activity, TextView view) {
		activity.descriptionView = view;
	}

	public static TextView getPhoneView(MapCardActivity activity) {
		return activity.phoneView;
	}

	public static void setPhoneView(MapCardActivity activity, TextView view) {
		activity.phoneView = view;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity activity) {
		return activity.phoneLayout;
	}

	public static void setPhoneLayout(MapCardActivity activity, RelativeLayout view) {
		activity.phoneLayout = view;
	}

}
