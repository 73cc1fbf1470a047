/*
 * Click handler that opens ShareActivity, passing the given action item and the share info title
 * as the ActionItem and Title extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.ShareActivity;
import cn.zhui.client3469940.view.ContentShowView;

public final class ContentShowShareClickListener implements View.OnClickListener {
	
	private ContentShowView view;
	private ActionItem item;
	private ShareInfo info;
	
	public ContentShowShareClickListener(ContentShowView view, ActionItem item, ShareInfo info) {
		this.view = view;
		this.item = item;
		this.info = info;
	}
	
	public final void onClick(View v) {

		Intent intent = new Intent(view.context, ShareActivity.class);
		
		// Extras are looked up by key, so renaming ActionItem or Title here means changing the
		// reader too.
		intent.putExtra("ActionItem", item);
		intent.putExtra("Title", info.title);
		
		view.context.startActivity(intent);
	}
}
