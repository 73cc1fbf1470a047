/*
 * Opens ImageViewDialogActivity for the tapped image. It passes the image item's source id as the
 * "SourceID" extra and starts the activity from the one that owns the ActionView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.ImageViewDialogActivity;
import cn.zhui.client3469940.view.ActionView;

public final class ActionImageClickListener implements View.OnClickListener {
	
	private ActionView actionView;
	
	private ImageItem item;
	
	public ActionImageClickListener(ActionView actionView, ImageItem item) {
		this.actionView = actionView;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(ActionView.getActivity(actionView), ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.sourceId);
		ActionView.getActivity(actionView).startActivity(intent);
	}
	
}
