/*
 * Handles a choice in the module page's action list dialog, mapping the chosen index to an action
 * or a reload.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3469940.view.ModulePageView;

public final class ModuleItemClickListener implements DialogInterface.OnClickListener {
    private ModulePageView view;
    private StatusResult info;
    private Context context;
    private CharSequence[] items;
    
	public ModuleItemClickListener(ModulePageView view, StatusResult info,
            Context context, CharSequence[] items) {
        this.view = view;
        this.info = info;
        this.context = context;
        this.items = items;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Indexes below the action count run that action, and the index right after them reloads
		// unless retry is disabled. With 3 actions, 0 to 2 run actions, 3 reloads, and higher
		// indexes do nothing.
		if (which < info.actions.size()) {
			ActionHelper.handleAction(context, info.actions.get(which), null);
		} else if (which == info.actions.size() && !info.retryDisabled) {
			new Thread(ModulePageView.getLoadTask(view)).start();
		}
	}
}
