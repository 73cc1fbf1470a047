/*
 * Dispatches the bound item's ActionItem through ActionHelper.handleAction using the holder's
 * context. It then sets the personal center view's needs-refresh flag to true, the same steps as
 * PersonalCenterItemClickListener.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

final class PersonalCenterItemClickListener2 implements View.OnClickListener {
	private PersonalCenterHolder holder;

	private ListItemInfo listItemInfo;

	PersonalCenterItemClickListener2(PersonalCenterHolder holder,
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
