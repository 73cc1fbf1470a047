/*
 * Each click starts a fresh PageLoadTask for the image viewer activity, using the viewer's source
 * id.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.ImageViewerActivity;

final class OpenTaskClickListener implements View.OnClickListener {
	private ItemAdapter adapter;

	OpenTaskClickListener(ItemAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		new PageLoadTask(this.adapter.activity,
				ImageViewerActivity.getSourceId(adapter.activity))
				.execute();
	}
}
