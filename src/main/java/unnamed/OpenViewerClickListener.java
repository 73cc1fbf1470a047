/*
 * Opens the image viewer with the dialog activity's source id passed as the SourceID extra. It
 * then finishes the dialog activity, so that activity does not stay behind the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.ImageViewDialogActivity;
import cn.zhui.client3469940.ImageViewerActivity;

/**
 * 点击打开图片查看器
 */
public final class OpenViewerClickListener implements View.OnClickListener {
	private ImageViewDialogActivity activity;

	public OpenViewerClickListener(ImageViewDialogActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent i = new Intent(activity, ImageViewerActivity.class);
		i.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
		activity.startActivity(i);
		activity.finish();
	}
}
