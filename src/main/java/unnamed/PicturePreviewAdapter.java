/*
 * Draws the evaluation's picture grid from the list it is given, keeping that list itself so
 * changes show after notifyDataSetChanged. The final position is always the add cell, whatever
 * entry sits there. Earlier positions load their AlbumPhoto path and show faint until uploadStatus
 * reaches 100.
 */
package unnamed;

import java.util.ArrayList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

/**
 * The evaluation's pictures, faint until uploaded; the last cell adds more.
 */
public final class PicturePreviewAdapter extends BaseAdapter {

	private final WeShopEvaluationView view;
	private final ArrayList pictures;

	public PicturePreviewAdapter(WeShopEvaluationView view, ArrayList pictures) {
		this.view = view;
		this.pictures = pictures;
	}

	public int getCount() {
		return pictures.size();
	}

	public Object getItem(int position) {
		return pictures.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public AlbumPhoto getPicture(int position) {
		return (AlbumPhoto) pictures.get(position);
	}

	public View getView(int position, View cell, ViewGroup parent) {
		BaseActivity activity = WeShopEvaluationView.getActivity(view);
		if (cell == null) {
			cell = LayoutInflater.from(activity).inflate(R.layout.photo_item, parent, false);
		}
		ImageView image = (ImageView) cell.findViewById(R.id.photoImage);
		AlbumPhoto picture = getPicture(position);
		// With three entries, positions 0 and 1 show pictures and position 2 shows the add button.
		if (position == getCount() - 1) {
			image.setImageResource(R.drawable.album_add);
			cell.setOnClickListener(new AddPictureClickListener(view));
		} else {
			activity.imageLoader.loadImage(activity, picture.path, image, null, 0, 0, null, 5);
			image.setAlpha(picture.uploadStatus == 100 ? 1f : 0.4f);
			// Cleared because a recycled cell may still carry the add listener.
			cell.setOnClickListener(null);
		}
		return cell;
	}

}
