/*
 * Shows one order's detail. The constructor stacks a list that fills the spare height above a
 * strip of buttons, registers for activity results and reloads, then starts the first load.
 * onReload runs the shared load task on a new thread. updateDetail rebuilds the adapter and one
 * button per action on the UI thread from the stored orderDetail, which setOrderDetail sets. An
 * action's position picks its listener, and the second action is wrapped in a confirmation first.
 */
package cn.zhui.client3469940.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.OrderDetailActivityResultListener;
import unnamed.OrderDetailCancelListener;
import unnamed.OrderDetailConfirmListener;
import unnamed.OrderDetailData;
import unnamed.OrderDetailDismissListener;
import unnamed.OrderDetailLoadTask;
import unnamed.OrderDetailPayListener;
import unnamed.ReloadCallback;
import unnamed.WeShopOrderDetailAdapter;

/**
 * An order ("OID" in the screen's action): its items with their buttons, its summary, and its
 * actions: the first (such as paying), the second without asking again, and the rest.
 */
public class WeShopOrderDetailPage extends LinearLayout implements ReloadCallback {

	private final BaseActivity activity;
	private final Handler handler = new Handler();
	/**
	 * The same task object runs on each new thread that onReload starts.
	 */
	private final OrderDetailLoadTask loadTask = new OrderDetailLoadTask(this);
	private final ListView listView;
	private final LinearLayout buttons;
	private OrderDetailData orderDetail;

	public WeShopOrderDetailPage(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		listView = new ListView(activity);
		// Width -1 is MATCH_PARENT, and height 0 with weight 1 lets the list take all the space
		// left above the buttons.
		addView(listView, new LayoutParams(-1, 0, 1));
		buttons = new LinearLayout(activity);
		addView(buttons);
		activity.addActivityResultListener(new OrderDetailActivityResultListener(this));
		activity.addReloadCallback(this);
		// The first load starts here, so orderDetail stays null until a result is stored.
		onReload();
	}

	@Override
	public void onReload() {
		new Thread(loadTask).start();
	}

	/** Shows the loaded detail, on the UI thread. */
	public void updateDetail() {
		// Posted so that calls from the load thread still touch views on the UI thread.
		// orderDetail is read when the post runs, not when it is queued.
		handler.post(new Runnable() {
			public void run() {
				listView.setAdapter(new WeShopOrderDetailAdapter(WeShopOrderDetailPage.this, activity, orderDetail));
				// Old buttons are removed so that a reload does not double them.
				buttons.removeAllViews();
				for (int i = 0; i < orderDetail.actions.size(); i++) {
					ActionItem action = orderDetail.actions.get(i);
					Button button = new Button(activity);
					button.setText(action.title);
					// Index 0 gets the pay listener, index 1 the cancel listener behind a
					// confirmation, and every later index the confirm listener. With three
					// actions, only the second asks first.
					button.setOnClickListener(i == 0 ? new OrderDetailPayListener(WeShopOrderDetailPage.this, action)
							: i == 1 ? askFirst(action, new OrderDetailCancelListener(WeShopOrderDetailPage.this))
									: new OrderDetailConfirmListener(WeShopOrderDetailPage.this, action));
					buttons.addView(button);
				}
			}
		});
	}

	/** The second action (cancel, confirm receipt) runs after a yes, as in the order list. */
	private View.OnClickListener askFirst(final ActionItem action, final View.OnClickListener run) {
		return new View.OnClickListener() {
			public void onClick(final View v) {
				// The tapped view is captured so the wrapped listener still gets it after the user
				// agrees in the dialog.
				ActionHelper.confirm(activity, action, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						run.onClick(v);
					}
				});
			}
		};
	}

	public static void showMessage(WeShopOrderDetailPage page, BaseActivity activity, String message) {
		// Unlike a plain message, OK here hands control to OrderDetailDismissListener.
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(R.string.ok, new OrderDetailDismissListener(page)).show();
	}

	public static BaseActivity getActivity(WeShopOrderDetailPage page) {
		return page.activity;
	}

	public static Handler getHandler(WeShopOrderDetailPage page) {
		return page.handler;
	}

	public static OrderDetailData getOrderDetail(WeShopOrderDetailPage page) {
		return page.orderDetail;
	}

	public static void setOrderDetail(WeShopOrderDetailPage page, OrderDetailData detail) {
		page.orderDetail = detail;
	}

	public static OrderDetailLoadTask getLoadTask(WeShopOrderDetailPage page) {
		return page.loadTask;
	}

}
