/*
 * Lists the phone's image files, newest first, and keeps them in step with the album's photo list.
 * The constructor reads the paths from the media store and marks each one checked when the album
 * already holds it. The grid adapter draws each picture, dimmed when checked, and a tap calls
 * toggle. Toggle updates the album's list and the checked flag together, so the two stay in
 * agreement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAlbumView;

/**
 * The phone's pictures, newest first, each with a check mark: a ticked one joins the album, an
 * unticked one leaves it.
 */
public final class ImageSelection {

	/**
	 * File paths in media-store order; entry i of checked belongs to entry i of this list.
	 */
	public final List<String> items = new ArrayList<String>();
	/**
	 * Set once per path at construction, then changed only by toggle.
	 */
	public final List<Boolean> checked = new ArrayList<Boolean>();
	private final BaseActivity activity;
	private final WeShopAlbumView view;

	public ImageSelection(BaseActivity activity, WeShopAlbumView view) {
		this.activity = activity;
		this.view = view;
		// Android 13 (API 33) and later read pictures under READ_MEDIA_IMAGES; earlier versions
		// use READ_EXTERNAL_STORAGE. Runtime requests exist only from API 23 on.
		String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
		if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(new String[] { permission }, 0); // granted, the screen shows again with them
		}
		// Reads only the DATA column, so column 0 of each row is the file path, sorted by
		// DATE_ADDED descending.
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor leaves both lists empty.
		while (cursor != null && cursor.moveToNext()) {
			items.add(cursor.getString(0));
			// Searches the album's photo list again for every row, so the cost grows with pictures
			// times album size.
			checked.add(indexIn(WeShopAlbumView.getPhotos(view), cursor.getString(0)) >= 0);
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	/**
	 * Only photos whose type field is 1 match; the first equal path wins, and -1 means none.
	 */
	private static int indexIn(List photos, String path) {
		for (int i = 0; i < photos.size(); i++) {
			if (((AlbumPhoto) photos.get(i)).type == 1 && ((AlbumPhoto) photos.get(i)).path.equals(path)) {
				return i;
			}
		}
		return -1;
	}

	public BaseAdapter adapter() {
		return new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			// The click listener is set on every bind because a recycled cell can come back for a
			// different position.
			public View getView(final int position, View cell, ViewGroup parent) {
				if (cell == null) {
					cell = LayoutInflater.from(activity).inflate(R.layout.photo_item, parent, false);
				}
				ImageView image = (ImageView) cell.findViewById(R.id.photoImage);
				activity.imageLoader.loadImage(activity, items.get(position), image, null, 0, 0, null, 5);
				// Checked pictures are drawn at 0.4 alpha; notifyDataSetChanged after a toggle
				// redraws them.
				image.setAlpha(checked.get(position) ? 0.4f : 1f);
				cell.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						toggle(position);
						notifyDataSetChanged();
					}
				});
				return cell;
			}
		};
	}

	/** Nine pictures at most: a tenth plays the album's limit animation instead. */
	void toggle(int position) {
		// The album's live list: removing from it here changes the album itself.
		List photos = WeShopAlbumView.getPhotos(view);
		if (checked.get(position)) {
			// A checked path was found in the album when it was ticked, so indexIn returns its
			// position here.
			photos.remove(indexIn(photos, items.get(position)));
			checked.set(position, false);
			AlbumHost.changed(view);
		} else if (photos.size() < 10) {
			checked.set(position, true);
			AlbumHost.add(view, items.get(position));
		} else {
			WeShopAlbumView.getAnimatedView(view).startAnimation(WeShopAlbumView.getLimitAnimation(view));
		}
	}

}
