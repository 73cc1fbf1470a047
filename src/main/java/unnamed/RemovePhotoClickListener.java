/*
 * Removes one photo from the album when its cell is tapped, keeping the picker, the count and the
 * album grid in step. A type 1 photo is also unchecked in the image picker, so it can be chosen
 * again.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopAlbumView;

final class RemovePhotoClickListener implements View.OnClickListener {
    private AlbumAdapter adapter;
    private int position;
    
    RemovePhotoClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
	@Override
	public final void onClick(View v) {
		if (((AlbumPhoto)WeShopAlbumView.getPhotos(adapter.albumView).get(position)).type == 1) {
			// uncheck the matching entry in the picker
			for (int i = 0; i < WeShopAlbumView.getImageSelection(adapter.albumView).items.size(); i++) {
				// Each selection item's string form is compared with the photo path, and every
				// matching entry is unchecked, not just the first.
				if ((WeShopAlbumView.getImageSelection(adapter.albumView).items.get(i) + "").equals(((AlbumPhoto)WeShopAlbumView.getPhotos(adapter.albumView).get(position)).path)) {
					WeShopAlbumView.getImageSelection(adapter.albumView).checked.set(i, false);
				}
			}
			WeShopAlbumView.getPickerAdapter(adapter.albumView).notifyDataSetChanged();
		}

		WeShopAlbumView.getPhotos(adapter.albumView).remove(position);
		// The count is read back from the adapter, which reports size minus one. Removing one of 5
		// entries therefore gives 3 and the text "3/9".
		WeShopAlbumView.setPhotoCount(adapter.albumView, adapter.getCount());
		WeShopAlbumView.getCountText(adapter.albumView).setText(adapter.getCount() + "/9");
		WeShopAlbumView.getAlbumAdapter(adapter.albumView).notifyDataSetChanged();
	}
}
