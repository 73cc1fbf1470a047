package cn.zhui.client3469940.view;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.FilterType3ClickListener;
import unnamed.FilterType4ClickListener;
import unnamed.FilterType5ClickListener;
import unnamed.FilterType8ClickListener;
import unnamed.HideAccountClickListener;
import unnamed.ProfileRequestClickListener;
import unnamed.ProgressAsyncTask;
import unnamed.UserInfo;
import unnamed.UserInfoLoader;

/**
 * My shop: the user's name, their orders by state (to pay, to ship, to receive, to evaluate),
 * their profile and the account option. The entries slide up into place when the user is known.
 */
public class WeShopUserInfoView extends LinearLayout {

	private final BaseActivity activity;
	private final LinearLayout entries;
	private String hideAccountFlag = "";
	private int currentAction;

	public WeShopUserInfoView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_user_center, this);
		entries = (LinearLayout) findViewById(R.id.uc_entries);
		findViewById(R.id.uc_to_pay).setOnClickListener(new FilterType3ClickListener(this));
		findViewById(R.id.uc_to_ship).setOnClickListener(new FilterType4ClickListener(this));
		findViewById(R.id.uc_to_receive).setOnClickListener(new FilterType5ClickListener(this));
		findViewById(R.id.uc_to_evaluate).setOnClickListener(new FilterType8ClickListener(this));
		findViewById(R.id.uc_profile).setOnClickListener(new ProfileRequestClickListener(this));
		findViewById(R.id.uc_account).setOnClickListener(new HideAccountClickListener(this));
		new Thread(new UserInfoLoader(this)).start();
	}

	/** The user is known: their name, and the entries slide up into place. */
	public void show(UserInfo user) {
		((TextView) findViewById(R.id.uc_name)).setText(user.nickname);
		hideAccountFlag = user.hideAccount;
		int distance = entries.getHeight() > 0 ? entries.getHeight() : 200;
		entries.scrollTo(0, -distance);
		new ProgressAsyncTask(this).execute(new Integer[] { distance, 40 });
	}

	public static void applyScrollStep(WeShopUserInfoView view, int delta) {
		view.entries.scrollBy(0, delta);
	}

	public static Activity getActivity(WeShopUserInfoView view) {
		return view.activity;
	}

	public static void setCurrentAction(WeShopUserInfoView view, int action) {
		view.currentAction = action;
	}

	public static String getHideAccountFlag(WeShopUserInfoView view) {
		return view.hideAccountFlag;
	}

}
