/*
 * Shows a horizontal row of square thumbnails, one for each URL in the list given to
 * setImageResource. Each call clears the row first, so it matches the latest list, and an empty
 * list leaves it empty.
 */
package cn.zhui.client3469940.component;

import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ImageLoader;

/**
 * A row of small pictures, one per image URL.
 */
public class LayoutImageView extends LinearLayout {

	private final ImageLoader imageLoader = new ImageLoader();

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageResource(Activity activity, List<String> urls) {
		removeAllViews();
		// 64 dp in pixels: at density 2.0 this is 128, which leaves a 16-pixel gap to the right of
		// each picture.
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		for (String url : urls) {
			ImageView image = new ImageView(activity);
			image.setPadding(0, 0, size / 8, 0);
			addView(image, new LayoutParams(size, size));
			imageLoader.loadImage(activity, url, image, null, size, size, null, 0);
		}
	}

}
