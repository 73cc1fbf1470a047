/*
 * On click, opens OptionListActivity from the view's activity for a result, flagging the intent as
 * extended and coming from user info, and passes the view's hide-account flag along as a boolean
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.OptionListActivity;
import cn.zhui.client3469940.view.WeShopUserInfoView;

public final class HideAccountClickListener implements View.OnClickListener {
	
	private WeShopUserInfoView view;
	public HideAccountClickListener(WeShopUserInfoView view)
	{
		this.view = view;
	}

	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(WeShopUserInfoView.getActivity(view), OptionListActivity.class);
		intent.putExtra("isExtends", true);
		intent.putExtra("isFromUserInfo", true);
		// Only "1" and "0" add a HideAccount extra; any other value adds none, and a null flag
		// throws NullPointerException before the activity starts.
		if (WeShopUserInfoView.getHideAccountFlag(view).equals("1"))
			intent.putExtra("HideAccount", true);
		else if (WeShopUserInfoView.getHideAccountFlag(view).equals("0"))
			intent.putExtra("HideAccount", false);
		// Request code 60234 is what the activity's onActivityResult receives, telling this result
		// apart from others.
		WeShopUserInfoView.getActivity(view).startActivityForResult(intent, 60234);
	}

}
