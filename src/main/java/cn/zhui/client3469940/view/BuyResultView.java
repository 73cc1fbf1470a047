/*
 * Shows whether the purchase went through, read from the boolean extra buyok (false when absent),
 * and a button that opens one's orders through EntryClickListener.
 */
package cn.zhui.client3469940.view;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.EntryClickListener;

/**
 * How a purchase ended ("buyok"): placed, or not paid yet; and the way to one's orders.
 */
public class BuyResultView extends LinearLayout {

	public BuyResultView(BaseActivity activity) {
		super(activity);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		TextView text = new TextView(activity);
		text.setPadding(24, 48, 24, 24);
		text.setText(activity.getIntent().getBooleanExtra("buyok", false) ? R.string.buy_ok : R.string.buy_not_paid);
		addView(text);
		// The orders entry is built by hand, with action type 232 and FilterType=0 as its
		// parameter, and is handled like any other entry click.
		ActionItem orders = new ActionItem();
		orders.title = activity.getString(R.string.my_orders);
		orders.actionType = 232;
		orders.actionParam = "&FilterType=0";
		Button button = new Button(activity);
		button.setText(R.string.my_orders);
		button.setOnClickListener(new EntryClickListener(activity, orders));
		addView(button);
	}

}
