/*
 * Routes a dialog choice: an index below the status action count runs that action, and an index
 * equal to the count starts a new content load on its own thread.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3469940.view.ContentShowView;

public final class ContentActionDialogClickListener implements DialogInterface.OnClickListener {

	private ContentShowView view;
	private StatusResult info;
	private Context context;
	private CharSequence[] labels;
	
	public ContentActionDialogClickListener(ContentShowView view, StatusResult info, Context context, CharSequence[] labels) {
		this.view = view;
		this.info = info;
		this.context = context;
		this.labels = labels;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		if(which < info.actions.size()){
			ActionHelper.handleAction(context, info.actions.get(which), null);
		}
		else if(which == info.actions.size() && !info.retryDisabled){
			new Thread(view.loadContent).start();
		}
	}
}
