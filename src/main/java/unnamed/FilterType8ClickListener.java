/*
 * On click, issues action type 232 with parameter FilterType=8: the WeShopUserInfoView's current
 * action becomes 232 and a RequestTask is executed for its activity with argument 1 and three null
 * arguments.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopUserInfoView;

public final class FilterType8ClickListener implements View.OnClickListener {
	
	public FilterType8ClickListener(WeShopUserInfoView view)
	{
		this.view = view;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 232;
		WeShopUserInfoView.setCurrentAction(view, 232);
		actionItem.actionParam = "FilterType=8";
		(new RequestTask(WeShopUserInfoView.getActivity(view), actionItem, 1, null, null, null)).execute();
	}

	private WeShopUserInfoView view;
}
