/*
 * On click, builds an action of type 241 with no parameter, records 241 as the view's current
 * action, and passes the action to ActionHelper.handleAction with the view's activity and null.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopUserInfoView;

public final class ProfileRequestClickListener implements View.OnClickListener {

	public ProfileRequestClickListener(WeShopUserInfoView view)
	{
		this.view = view;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 241;
		WeShopUserInfoView.setCurrentAction(view, 241);
		ActionHelper.handleAction(WeShopUserInfoView.getActivity(view), actionItem, null);
	}

	private WeShopUserInfoView view;
}
