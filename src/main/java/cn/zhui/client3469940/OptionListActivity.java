package cn.zhui.client3469940;

import java.util.ArrayList;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListHeader;

/**
 * More options of my shop: home, the account menu (left out when the account is hidden), my
 * orders, my coupons, the pay list, the phone's settings and my profile.
 */
public class OptionListActivity extends BaseActivity {

	/** The action code each option runs, by option number (1 to 7). */
	private static final int[] ACTIONS = { 0, 100, ActionHelper.MANAGE_ACCOUNT, ActionHelper.MY_ORDERS,
			ActionHelper.MY_COUPONS, ActionHelper.PAY_LIST, ActionHelper.SETTINGS, ActionHelper.PROFILE };
	private static final int[] NAMES = { 0, R.string.menu_item_home, R.string.title_manage_account, R.string.my_orders,
			R.string.my_coupons, R.string.pay_list, R.string.menu_item_setting, R.string.account_user_info };

	public ListView listView;
	/** The account option is left out, so the icons after the first skip one. */
	public boolean shiftIcons;

	@Override
	protected View createContent() {
		shiftIcons = getIntent().getBooleanExtra("HideAccount", false);
		return new OptionListHeader(this, this);
	}

	public static void initList(OptionListActivity activity) {
		ArrayList<OptionItem> options = new ArrayList<OptionItem>();
		for (int action = 1; action < ACTIONS.length; action++) {
			if (action != 2 || !activity.shiftIcons) {
				options.add(new OptionItem(activity, activity.getString(NAMES[action]), action));
			}
		}
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, options));
	}

	/** Runs option number action: home returns to main, the others run their action code. */
	public static void open(OptionListActivity activity, int action) {
		ActionItem item = new ActionItem();
		item.actionType = ACTIONS[action];
		item.title = activity.getString(NAMES[action]);
		if (action == 1) {
			activity.startActivity(new Intent(activity, main.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		} else {
			ActionHelper.handleAction(activity, item, null);
		}
	}

}
