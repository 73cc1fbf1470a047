package cn.zhui.client3469940.view;

import android.content.Context;
import android.widget.ListView;

import cn.zhui.client3469940.BaseActivity;
import unnamed.FriendDynamicAdapter;
import unnamed.FriendDynamicList;

/**
 * What friends did lately, newest first; a tap opens what a dynamic is about.
 */
public class WeShopFriendDynamicView extends ListView {

	public WeShopFriendDynamicView(Context context) {
		super(context);
	}

	public void setData(BaseActivity activity, FriendDynamicList list) {
		setAdapter(new FriendDynamicAdapter(this, activity, list.dynamics));
	}

}
