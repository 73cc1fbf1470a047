/*
 * Shows one picture in a dialog-styled screen: loads the server image for the SourceID extra into
 * a square three quarters of the screen width, and both the image and the open button get an
 * OpenViewerClickListener.
 */
package cn.zhui.client3469940;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ApiClient;
import unnamed.ImageLoader;
import unnamed.OpenViewerClickListener;

/**
 * A picture in a dialog, for the source in the "SourceID" extra; a tap opens the full viewer.
 */
public class ImageViewDialogActivity extends Activity {

	private final ImageLoader imageLoader = new ImageLoader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_dialog);
		ImageView image = (ImageView) findViewById(R.id.dialog_image);
		// For example, a 1080-pixel-wide screen asks for an 810 by 810 image; integer division
		// drops any fraction.
		int size = getResources().getDisplayMetrics().widthPixels * 3 / 4;
		imageLoader.loadImage(this, ApiClient.getSourceImageUrl(this, getSourceId(this), size, size), image, null, size,
				size, null, 0);
		image.setOnClickListener(new OpenViewerClickListener(this));
		findViewById(R.id.dialog_open).setOnClickListener(new OpenViewerClickListener(this));
	}

	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}

}
