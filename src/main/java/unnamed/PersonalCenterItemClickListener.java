/*
 * Runs the clicked list item's ActionItem through ActionHelper with the holder's context, then
 * sets the personal center view's refresh flag. The action is dispatched first, so the flag is set
 * only after handleAction returns.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

final class PersonalCenterItemClickListener implements View.OnClickListener {
	private PersonalCenterHolder holder;

	private ListItemInfo listItemInfo;

	PersonalCenterItemClickListener(PersonalCenterHolder holder,
			ListItemInfo listItemInfo) {
		this.holder = holder;
		this.listItemInfo = listItemInfo;
	}

	@Override
	public final void onClick(View v) {
		ActionHelper.handleAction(holder.context, listItemInfo.actionItem, null);
		WeShopPersonalCenterView.setNeedsRefresh(holder.view, true);
	}

}
