package cn.zhui.client3469940;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.component.SlidingMenu;
import cn.zhui.client3469940.view.BaseMenuBar;
import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.ActivityTouchListener;
import unnamed.ContentShowCallback;
import unnamed.ContentShowInfo;
import unnamed.BatchProgressTask;
import unnamed.ImageLoader;
import unnamed.InfoRowView;
import unnamed.ItemClickListener;
import unnamed.MenuActionCallback;
import unnamed.MenuBinder;
import unnamed.MenuBarClickListener;
import unnamed.MenuButtonClickListener;
import unnamed.NetworkRetryReceiver;
import unnamed.HeaderRefreshClickListener;
import unnamed.ReloadCallback;
import unnamed.ScreenParams;
import unnamed.TabClickListener;

/**
 * The generic screen: a header with the menu, and the view that its intent names, built by
 * ActionHelper's code table from the "ActionItem" extra and the payload that came with it. An
 * item with tabs gets one page per tab, switched by the tab bar or a swipe.
 */
public class BaseActivity extends Activity implements MenuActionCallback {

	/** Pixels a page switch moves per step. */
	private static final int STEP = 40;

	public ActionItem actionItem;
	/** What the screen's action names, such as its order. */
	public ScreenParams params;
	public final Handler handler = new Handler();
	public final ImageLoader imageLoader = new ImageLoader();
	/** Shown in an image's place until it arrives. */
	public Drawable defaultImage;
	public int screenWidth;
	public SlidingMenu slidingMenu;
	/** Fills the options menu, for a view that has one. */
	public MenuBinder menuBinder;
	public int currentPage;
	private BaseMenuBar menuBar;
	private InfoRowView infoRow;
	private boolean stepRunning;
	private final ArrayList<ContentShowCallback> showCallbacks = new ArrayList<ContentShowCallback>();
	private final ArrayList<ReloadCallback> reloadCallbacks = new ArrayList<ReloadCallback>();
	private final ArrayList<ReloadCallback> retryCallbacks = new ArrayList<ReloadCallback>();
	private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<ActivityResultListener>();
	private final NetworkRetryReceiver networkReceiver = new NetworkRetryReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		defaultImage = getResources().getDrawable(R.drawable.default_image);
		actionItem = getIntent().hasExtra("ActionItem") ? (ActionItem) getIntent().getSerializableExtra("ActionItem")
				: new ActionItem();
		params = new ScreenParams(actionItem.actionParam);
		setHeaderTitle(actionItem.title);
		findViewById(R.id.header_title).setOnClickListener(new ItemClickListener(this, 0));
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setOnTouchListener(new ActivityTouchListener(this));
		((ViewGroup) findViewById(R.id.content_frame)).addView(slidingMenu, 0);
		if (actionItem.tabs.isEmpty()) {
			slidingMenu.addView(createContent());
		}
		ViewGroup tabBar = (ViewGroup) findViewById(R.id.tab_bar);
		for (int i = 0; i < actionItem.tabs.size(); i++) {
			slidingMenu.addView(ActionHelper.createView(this, getIntent(), actionItem.tabs.get(i)));
			TextView tab = (TextView) getLayoutInflater().inflate(R.layout.view_tab, tabBar, false);
			tab.setText(actionItem.tabs.get(i).title);
			tab.setOnClickListener(new TabClickListener(this, i));
			tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		tabBar.setVisibility(actionItem.tabs.isEmpty() ? View.GONE : View.VISIBLE);
		menuBar = (BaseMenuBar) findViewById(R.id.menu_bar);
		menuBar.setOnClickListener(new MenuBarClickListener(menuBar));
		menuBar.setActionCallback(this);
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		for (int type : new int[] { 100, 101, 102, 105 }) {
			items.add(new ActionItem());
			items.get(items.size() - 1).actionType = type;
		}
		items.addAll(MyApplication.menuItems);
		menuBar.setItems(this, items, actionItem.title);
		findViewById(R.id.header_menu).setOnClickListener(new MenuButtonClickListener(menuBar));
		findViewById(R.id.header_refresh).setOnClickListener(new HeaderRefreshClickListener(this));
		infoRow = new InfoRowView(this, this);
		((ViewGroup) findViewById(R.id.header)).addView(infoRow, 1);
		setHeaderInfo("");
	}

	/** The screen's view: the one the code table names; a screen of its own overrides this. */
	protected View createContent() {
		return ActionHelper.createView(this, getIntent(), actionItem);
	}

	@Override
	protected void onResume() {
		super.onResume();
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		for (ContentShowCallback callback : showCallbacks) {
			callback.onContentShow();
		}
	}

	@Override
	protected void onPause() {
		unregisterReceiver(networkReceiver);
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(resultListeners)) {
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

	/** A permission the screen asked for, granted: the screen again, now with what it may read. */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			recreate();
		}
	}

	public void addContentShowCallback(ContentShowCallback callback) {
		showCallbacks.add(callback);
	}

	public void addReloadCallback(ReloadCallback callback) {
		reloadCallbacks.add(callback);
	}

	public void addRetryCallback(ReloadCallback callback) {
		retryCallbacks.add(callback);
	}

	public void addActivityResultListener(ActivityResultListener listener) {
		resultListeners.add(listener);
	}

	/** The header's refresh: the views load their content again. */
	public void reload() {
		for (ReloadCallback callback : reloadCallbacks) {
			callback.onReload();
		}
	}

	/** The network is back: the views try their loads again. */
	public void retry() {
		for (ReloadCallback callback : retryCallbacks) {
			callback.onReload();
		}
	}

	/** A content shown in this screen: its title becomes the screen's. */
	public void showContentInfo(ContentShowInfo info) {
		if (info != null && !info.title.equals("")) {
			setHeaderTitle(info.title);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (menuBinder != null) {
			menuBinder.applyMenu(menu);
		}
		return menuBinder != null;
	}

	public void setHeaderTitle(String title) {
		((TextView) findViewById(R.id.header_title)).setText(title);
	}

	/** A line of information under the header; hidden when empty. */
	public void setHeaderInfo(String info) {
		infoRow.titleView.setText(info);
		infoRow.rootView.setVisibility(info.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/** A touch on the page closes the menu. */
	public void onPageTouched() {
		menuBar.hide();
	}

	/** The menu's "my action": the signed-in user's own home page. */
	@Override
	public void perform() {
		ActionItem item = new ActionItem();
		item.actionType = 200009;
		item.title = getString(R.string.menu_item_action);
		ActionHelper.handleAction(this, item, null);
	}

	/** Turns to page index, sliding step by step when animate is set. */
	public void switchPage(int index, boolean animate) {
		if (stepRunning || index < 0 || index >= slidingMenu.getChildCount()) {
			return;
		}
		int distance = index * slidingMenu.getWidth() - slidingMenu.getScrollX();
		currentPage = index;
		ViewGroup tabBar = (ViewGroup) findViewById(R.id.tab_bar);
		for (int i = 0; i < tabBar.getChildCount(); i++) {
			tabBar.getChildAt(i).setSelected(i == index);
		}
		if (animate && distance != 0) {
			new BatchProgressTask(this).execute(Math.abs(distance), distance > 0 ? STEP : -STEP);
		} else {
			slidingMenu.scrollBy(distance, 0);
		}
	}

	public static void setStepRunning(BaseActivity activity, boolean running) {
		activity.stepRunning = running;
	}

	public static void applyStep(BaseActivity activity, int step) {
		activity.slidingMenu.scrollBy(step, 0);
	}

}
