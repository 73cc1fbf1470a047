/*
 * On click, submits the first item of the bound action group through ActionView.submitAction,
 * together with the view's activity and the zid of its source data.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.ActionView;

public final class ActionSubmitClickListener implements View.OnClickListener {
	
	private ActionView actionView;
	
	private ActionGroup sourceItem;
	
	public ActionSubmitClickListener(ActionView actionView, ActionGroup sourceItem) {
		this.actionView = actionView;
		this.sourceItem = sourceItem;
	}
	
	@Override
	public final void onClick(View v) {
		// The group must hold at least one item, or get(0) throws.
		ActionView.submitAction(actionView, ActionView.getActivity(actionView),
				sourceItem.items.get(0), ActionView.getSourceData(actionView).zid);
	}
	
}
