/*
 * Connects the album view's add and done buttons and receives the camera's result through the
 * activity. Done returns the view's photo list and closes the screen; a successful camera result
 * (request 50001) inserts the camera's path as a type-1 photo, then the count text and the adapter
 * are refreshed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopAlbumView;

/**
 * The album's buttons: add by camera, and done, which hands the pictures back (result 50000,
 * "SelectedPics", the trailing entry included). Takes the camera's picture in.
 */
public final class AlbumHost implements View.OnClickListener, ActivityResultListener {

	final WeShopAlbumView albumView;

	public AlbumHost(WeShopAlbumView albumView, View addButton, View doneButton) {
		this.albumView = albumView;
		addButton.setOnClickListener(new AddPhotoClickListener(this));
		doneButton.setOnClickListener(this);
		// Registers with the hosting activity so the camera's result reaches onActivityResult.
		WeShopAlbumView.getActivity(albumView).addActivityResultListener(this);
	}

	@Override
	public void onClick(View v) {
		BaseActivity activity = WeShopAlbumView.getActivity(albumView);
		activity.setResult(50000, new Intent().putParcelableArrayListExtra("SelectedPics",
				(ArrayList<AlbumPhoto>) WeShopAlbumView.getPhotos(albumView)));
		activity.finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 50001 && resultCode == Activity.RESULT_OK) {
			add(albumView, WeShopAlbumView.getCameraPath(albumView));
		}
	}

	/** A picture joins the album before its trailing entry. */
	static void add(WeShopAlbumView view, String path) {
		List photos = WeShopAlbumView.getPhotos(view);
		// Inserting at size() - 1 keeps the type-0 add entry last: with two pictures and the add
		// entry (size 3), the new picture lands at index 2.
		photos.add(photos.size() - 1, new AlbumPhoto(1, path));
		changed(view);
	}

	static void changed(WeShopAlbumView view) {
		AlbumAdapter adapter = WeShopAlbumView.getAlbumAdapter(view);
		WeShopAlbumView.setPhotoCount(view, adapter.getCount());
		// Shows the adapter's count over nine, for example 3/9.
		WeShopAlbumView.getCountText(view).setText(adapter.getCount() + "/9");
		adapter.notifyDataSetChanged();
	}

}
