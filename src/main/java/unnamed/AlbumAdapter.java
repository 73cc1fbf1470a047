/*
 * Adapts the album view's photo list to thumbnail cells, one per entry except the last list entry.
 * Each cell caches its ImageView in the view tag. Each cell also gets a RemovePhotoClickListener
 * bound to its position, so tapping a cell deletes that photo.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAlbumView;

public final class AlbumAdapter extends BaseAdapter {
		final WeShopAlbumView albumView;

		public AlbumAdapter(WeShopAlbumView albumView) {
		    this.albumView = albumView;
		}
		
		@Override
		public final Object getItem(int position) {
			return (AlbumPhoto)WeShopAlbumView.getPhotos(albumView).get(position);
		}

		@Override
		public final int getCount() {
			// The final list entry never gets a cell: with 4 entries, only positions 0 to 2 are
			// shown.
			return WeShopAlbumView.getPhotos(albumView).size() - 1;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
		    
		    AlbumPhoto currentPhoto = (AlbumPhoto)WeShopAlbumView.getPhotos(albumView).get(position);
		    
		    if (currentPhoto != null) {
		        ImageView pic = null;
			    
			    // A recycled view without a tag is treated as fresh, so the tag always holds this
			    // cell's ImageView.
			    if (convertView == null || convertView.getTag() == null) {
			        convertView = LayoutInflater.from(WeShopAlbumView.getActivity(albumView)).inflate(R.layout.photo_item, parent, false);
			        pic = (ImageView)convertView.findViewById(R.id.photoImage);
			        convertView.setTag(pic);
			    } else {
			        pic = (ImageView)convertView.getTag();
			    }
			    
			    // Only type 1 entries have their path loaded into the ImageView here.
			    if (currentPhoto.type == 1) {
			        WeShopAlbumView.getActivity(albumView).imageLoader.loadImage(WeShopAlbumView.getActivity(albumView), currentPhoto.path + "", pic, null, 0, 0, null, 5);
			    }
			    
                // The listener is rebound on every getView call. After a removal and
                // notifyDataSetChanged, each cell's listener therefore holds its new position.
                convertView.setOnClickListener(new RemovePhotoClickListener(this, position));
		    }
		    
			return convertView;
		}
	}
