/*
 * Holds the pictures chosen so far, shown in one grid above a picker grid of the phone's pictures.
 * The list it is given is used directly, not copied, so changes made here show in the caller's
 * list. The constructor ensures the list ends with an entry of type 0, wires the add and done
 * buttons through AlbumHost, and shows the count as "n/9". Static getters give the helper classes
 * the state they share.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.AlbumAdapter;
import unnamed.AlbumHost;
import unnamed.AlbumPhoto;
import unnamed.ImageSelection;

/**
 * Chosen pictures, nine at most: taken with the camera or ticked among the phone's pictures; a
 * tap on one removes it. "Done" hands them back (result 50000, "SelectedPics").
 */
public class WeShopAlbumView extends LinearLayout {

	private final BaseActivity activity;
	private final ArrayList<AlbumPhoto> photos;
	private final ImageSelection imageSelection;
	private final AlbumAdapter albumAdapter;
	private final BaseAdapter pickerAdapter;
	private String cameraPath = "";
	private int photoCount;

	public WeShopAlbumView(BaseActivity activity, ArrayList<AlbumPhoto> chosen) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_album, this);
		// The caller's list object itself, not a copy.
		photos = chosen;
		// An entry of type 0 with an empty path is added only when the last entry is not of type
		// 0. An empty list becomes one such entry, and a list that already ends with one is left
		// unchanged.
		if (photos.isEmpty() || photos.get(photos.size() - 1).type != 0) {
			photos.add(new AlbumPhoto(0, ""));
		}
		albumAdapter = new AlbumAdapter(this);
		((GridView) findViewById(R.id.album_photos)).setAdapter(albumAdapter);
		imageSelection = new ImageSelection(activity, this);
		pickerAdapter = imageSelection.adapter();
		((GridView) findViewById(R.id.album_picker)).setAdapter(pickerAdapter);
		new AlbumHost(this, findViewById(R.id.album_add), findViewById(R.id.album_done));
		// The count starts at the adapter's count, which is also the number shown over 9.
		setPhotoCount(this, albumAdapter.getCount());
		getCountText(this).setText(albumAdapter.getCount() + "/9");
	}

	public static BaseActivity getActivity(WeShopAlbumView view) {
		return view.activity;
	}

	public static ArrayList getPhotos(WeShopAlbumView view) {
		return view.photos;
	}

	public static String getCameraPath(WeShopAlbumView view) {
		return view.cameraPath;
	}

	public static void setCameraPath(WeShopAlbumView view, String path) {
		view.cameraPath = path;
	}

	public static View getAnimatedView(WeShopAlbumView view) {
		return getCountText(view);
	}

	/** The count shakes when no more pictures fit. */
	public static Animation getLimitAnimation(WeShopAlbumView view) {
		// The view moves 12 px to the right in 60 ms. Three repeats in reverse give 4 runs, 240 ms
		// in all, ending back at 0.
		Animation shake = new TranslateAnimation(0, 12, 0, 0);
		shake.setDuration(60);
		shake.setRepeatCount(3);
		shake.setRepeatMode(Animation.REVERSE);
		return shake;
	}

	public static ImageSelection getImageSelection(WeShopAlbumView view) {
		return view.imageSelection;
	}

	public static BaseAdapter getPickerAdapter(WeShopAlbumView view) {
		return view.pickerAdapter;
	}

	public static int getPhotoCount(WeShopAlbumView view) {
		return view.photoCount;
	}

	public static void setPhotoCount(WeShopAlbumView view, int count) {
		view.photoCount = count;
	}

	/**
	 * The view is looked up on each call, not cached.
	 */
	public static TextView getCountText(WeShopAlbumView view) {
		return (TextView) view.findViewById(R.id.album_count);
	}

	public static AlbumAdapter getAlbumAdapter(WeShopAlbumView view) {
		return view.albumAdapter;
	}

}
