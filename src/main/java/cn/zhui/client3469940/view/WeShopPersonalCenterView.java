/*
 * Hosts a user page inside a frame. setData must run first: it stores the activity and action,
 * inflates the layout, finds the list and hidden panel, shows the page and registers for
 * content-show callbacks. show installs a new list adapter for a page and sets the header title.
 * When needsRefresh is set, the next onContentShow posts a refresh task. refresh clears the flag
 * and reloads on a background thread with the action's parameter. openTestPanel reveals the hidden
 * panel, starts its load and schedules the hide.
 */
package cn.zhui.client3469940.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ContentShowCallback;
import unnamed.HomePageInfo;
import unnamed.PersonalCenterConfig;
import unnamed.PersonalCenterHideTask;
import unnamed.PersonalCenterHolder;
import unnamed.PersonalCenterLoadTask;
import unnamed.PersonalCenterReload;
import unnamed.PersonalCenterRefreshTask;

/**
 * A user's home page: header and rows; after a row's action it reloads when it shows again.
 * Five taps on the header open a hidden test panel for a while.
 */
public class WeShopPersonalCenterView extends FrameLayout implements ContentShowCallback {

	private BaseActivity activity;
	private ActionItem item;
	private final Handler handler = new Handler();
	private final PersonalCenterConfig config = new PersonalCenterConfig();
	private ListView list;
	private View hiddenLayout;
	private boolean needsRefresh;

	/**
	 * The constructor only calls super, so activity, item, list and hiddenLayout stay null until
	 * setData.
	 */
	public WeShopPersonalCenterView(Context context) {
		super(context);
	}

	public void setData(BaseActivity activity, ActionItem item, HomePageInfo page) {
		this.activity = activity;
		this.item = item;
		inflate(activity, R.layout.view_personal_center, this);
		list = (ListView) findViewById(R.id.pc_list);
		hiddenLayout = findViewById(R.id.pc_hidden);
		// The page shows before the callback is registered, so the first display does not wait on
		// onContentShow.
		show(this, page);
		activity.addContentShowCallback(this);
	}

	public static void show(WeShopPersonalCenterView view, HomePageInfo page) {
		view.list.setAdapter(new PersonalCenterHolder(view.activity, view, page));
		view.activity.setHeaderTitle(page.header.name);
	}

	@Override
	public void onContentShow() {
		if (needsRefresh) {
			// Nothing happens while the flag is false, and only refresh clears it.
			handler.post(new PersonalCenterRefreshTask(this));
		}
	}

	/** Loads the page again. */
	public static void refresh(WeShopPersonalCenterView view) {
		// Clearing the flag before the reload starts means a show during the load queues no second
		// refresh.
		view.needsRefresh = false;
		new Thread(new PersonalCenterReload(view, view.item.actionParam)).start();
	}

	/** Shows the hidden panel, asks the server for its test data, and hides it after ten seconds. */
	public static void openTestPanel(WeShopPersonalCenterView view) {
		view.hiddenLayout.setVisibility(VISIBLE);
		new Thread(new PersonalCenterLoadTask(view)).start();
		// The delay is in milliseconds, and each call schedules another hide task.
		view.handler.postDelayed(new PersonalCenterHideTask(view), 10000);
	}

	public static View getHiddenLayout(WeShopPersonalCenterView view) {
		return view.hiddenLayout;
	}

	public static void setNeedsRefresh(WeShopPersonalCenterView view, boolean needsRefresh) {
		view.needsRefresh = needsRefresh;
	}

	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopPersonalCenterView view) {
		return view.handler;
	}

	public static TextView getClickCountView(WeShopPersonalCenterView view) {
		return (TextView) view.findViewById(R.id.pc_click_count);
	}

	public static TextView getStatusView(WeShopPersonalCenterView view) {
		return (TextView) view.findViewById(R.id.pc_status);
	}

	public static PersonalCenterConfig getConfig(WeShopPersonalCenterView view) {
		return view.config;
	}

}
