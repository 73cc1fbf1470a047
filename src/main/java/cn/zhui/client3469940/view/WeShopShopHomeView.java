/*
 * Shows a shop's items two to a row, loading them page by page with LoadItemsTask on a worker
 * thread. The constructor only calls super; bind must run before anything else, because it
 * inflates the layout, builds the category and tag tabs, adds the paged list, registers the reload
 * callback and loads the first page. The task, the listeners and the callbacks share this view's
 * paging and filter state through the static accessors: current page, page count, all items, rows,
 * adapter and the reload flags. Scrolling to the bottom asks for the next page, and refresh starts
 * again from page 1 with the current filter.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ApplyLayoutParams;
import unnamed.ApplyLayoutParamsAlt;
import unnamed.CategoryClickListener;
import unnamed.CityItem;
import unnamed.DismissDialogListener2;
import unnamed.LoadItemsTask;
import unnamed.LoadingDialog;
import unnamed.PagedListView;
import unnamed.ReloadCallback;
import unnamed.SearchEditorActionListener;
import unnamed.SearchMotionListener;
import unnamed.SearchTouchListener;
import unnamed.SearchTouchResetListener;
import unnamed.ShopHomeResult;
import unnamed.ShopItem;
import unnamed.ShopListAdapter2;
import unnamed.ShopTouchCallback;
import unnamed.ShowKeyboardTask;
import unnamed.ViewRefreshTask;

/**
 * A shop's home: its items two to a row, 20 a page as the list scrolls, by category, or by a
 * keyword typed in the search field, which opens wide when tapped and closes when the page is
 * touched.
 */
public class WeShopShopHomeView extends LinearLayout implements ReloadCallback, View.OnClickListener,
		AbsListView.OnScrollListener {

	/**
	 * Null until bind runs.
	 */
	private BaseActivity activity;
	private ActionItem shopAction;
	private final Handler handler = new Handler();
	private final List<ShopItem> allItems = new ArrayList<ShopItem>();
	/**
	 * The built rows shown by the adapter, replaced through setRows.
	 */
	private List<List<ShopItem>> rows = new ArrayList<List<ShopItem>>();
	private ShopListAdapter2 adapter;
	private PagedListView listView;
	private EditText searchEdit;
	private Dialog progressDialog;
	private ShopTouchCallback touchCallback;
	/**
	 * Pages count from 1, and onScroll increments this before each later load.
	 */
	private int currentPage = 1;
	private int pageCount;
	/**
	 * loadItems never stores this; it changes only through setCategoryId, and onScroll and refresh
	 * reuse it.
	 */
	private long categoryId;
	private String keywords = "";
	private String tag = "";
	/**
	 * Set by refresh and read or cleared through isFullReload and setFullReload.
	 */
	private boolean fullReload;
	/**
	 * When set, the next loadItems goes back to page 1 and empties allItems. showError clears it,
	 * and so can setReloading.
	 */
	private boolean reloading;
	private boolean keyboardVisible;

	/**
	 * Fields stay null until bind, and touchCallback's null check in dispatchTouchEvent relies on
	 * that.
	 */
	public WeShopShopHomeView(Context context) {
		super(context);
	}

	public void bind(BaseActivity activity, ActionItem action, ShopHomeResult result) {
		this.activity = activity;
		shopAction = action;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_shop_home, this);
		activity.setHeaderTitle(result.shop.name);
		progressDialog = LoadingDialog.create(activity);
		searchEdit = (EditText) findViewById(R.id.shop_search);
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchEdit.setOnClickListener(this);
		// Posted so that the search field's layout params are applied after the current layout
		// pass.
		handler.post(new ApplyLayoutParamsAlt(this, (RelativeLayout.LayoutParams) searchEdit.getLayoutParams()));
		ViewGroup categories = (ViewGroup) findViewById(R.id.shop_categories);
		// Category tabs carry their id and an empty tag; tag tabs below carry id 0 and the tag,
		// and both kinds go in the same bar.
		for (CityItem category : result.categories) {
			addChoice(categories, category.name, new CategoryClickListener(this, category.id, ""));
		}
		for (String tag : result.tags) {
			addChoice(categories, "#" + tag, new CategoryClickListener(this, 0, tag));
		}
		// Touches on the tab bar go to SearchTouchResetListener, and touches on the list below go
		// to SearchTouchListener.
		categories.setOnTouchListener(new SearchTouchResetListener(this));
		listView = new PagedListView(activity);
		listView.setOnTouchListener(new SearchTouchListener(this));
		listView.setOnScrollListener(this);
		addView(listView, new LayoutParams(-1, 0, 1));
		// Set near the end of bind, so touches before then skip the callback.
		touchCallback = new SearchMotionListener(this);
		activity.addReloadCallback(this);
		// The first page is requested with category 0, an empty tag and empty keywords.
		loadItems(0, "", "");
	}

	private void addChoice(ViewGroup bar, String name, View.OnClickListener listener) {
		// Inflated with the bar as parent but not attached, so that addView below attaches the tab
		// once, with its own params.
		TextView choice = (TextView) activity.getLayoutInflater().inflate(R.layout.view_tab, bar, false);
		choice.setText(name);
		choice.setPadding(24, 0, 24, 0);
		choice.setOnClickListener(listener);
		// -2 wraps the width to the text, and -1 fills the bar's height.
		bar.addView(choice, new LinearLayout.LayoutParams(-2, -1));
	}

	/** A tap on the search field opens it wide, with the keyboard. */
	@Override
	public void onClick(View v) {
		RelativeLayout.LayoutParams wide = (RelativeLayout.LayoutParams) searchEdit.getLayoutParams();
		// -1 is MATCH_PARENT, so the field widens to its container.
		wide.width = -1;
		handler.post(new ApplyLayoutParams(this, wide));
		searchEdit.setFocusableInTouchMode(true);
		searchEdit.requestFocus();
		keyboardVisible = true;
		// Shows the keyboard after 200 ms, from a Timer thread, once the field has focus.
		new Timer().schedule(new ShowKeyboardTask(this), 200);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch anywhere in the view reaches the callback before the children handle it.
		if (touchCallback != null) {
			touchCallback.onTouch(event);
		}
		return super.dispatchTouchEvent(event);
	}

	/** The header's refresh: the list again from its first page. */
	@Override
	public void onReload() {
		handler.post(new ViewRefreshTask(this));
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// Fires when the last row is visible: first 8 plus visible 4 equals total 12. A showing
		// progress dialog means a load is already running, so the same bottom position does not
		// start a second one. total > 0 skips the empty list.
		if (total > 0 && first + visible == total && !listView.isLastPage && !progressDialog.isShowing()) {
			currentPage++;
			// Later pages reuse the stored category, tag and keywords, so paging stays within the
			// current filter.
			loadItems(categoryId, tag, keywords);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}

	/** Loads a page of items, keeping the filter for later pages; a reload starts from page 1 with new rows. */
	public void loadItems(long cid, String tag, String keywords) {
		this.tag = tag;
		this.keywords = keywords;
		// Only a reload resets the page and empties allItems; a scroll load adds to them.
		if (reloading) {
			currentPage = 1;
			allItems.clear();
		}
		// The dialog stays showing until the load ends, and onScroll uses it as the in-flight
		// guard.
		progressDialog.show();
		new Thread(new LoadItemsTask(this, cid, tag, keywords)).start();
	}

	/** Loads the list again from its first page, as it is filtered now. */
	public static void refresh(WeShopShopHomeView view) {
		view.reloading = true;
		// Both flags are set before loadItems, so that it resets the page and LoadItemsTask sees a
		// full reload.
		view.fullReload = true;
		view.loadItems(view.categoryId, view.tag, view.keywords);
	}

	/** The items two to a row. */
	public static List<List<ShopItem>> buildRows(WeShopShopHomeView view, List<ShopItem> items) {
		// Builds pairs: 5 items give [0,1], [2,3] and [4], so an odd count leaves one item alone
		// in the last row. Each pair is copied into its own list.
		List<List<ShopItem>> built = new ArrayList<List<ShopItem>>();
		for (int i = 0; i < items.size(); i += 2) {
			built.add(new ArrayList<ShopItem>(items.subList(i, Math.min(i + 2, items.size()))));
		}
		return built;
	}

	public static void showError(WeShopShopHomeView view, BaseActivity activity, String message) {
		// Cleared so that the next scroll load after an error does not go back to page 1.
		view.reloading = false;
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(R.string.ok, new DismissDialogListener2(view)).show();
	}

	public static BaseActivity getActivity(WeShopShopHomeView view) {
		return view.activity;
	}

	public static ActionItem getShopAction(WeShopShopHomeView view) {
		return view.shopAction;
	}

	public static int getCurrentPage(WeShopShopHomeView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(WeShopShopHomeView view, int page) {
		view.currentPage = page;
	}

	public static int getPageCount(WeShopShopHomeView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopShopHomeView view, int count) {
		view.pageCount = count;
	}

	public static List getAllItems(WeShopShopHomeView view) {
		return view.allItems;
	}

	public static List getRows(WeShopShopHomeView view) {
		return view.rows;
	}

	public static void setRows(WeShopShopHomeView view, List rows) {
		view.rows = rows;
	}

	public static boolean isFullReload(WeShopShopHomeView view) {
		return view.fullReload;
	}

	public static void setFullReload(WeShopShopHomeView view, boolean fullReload) {
		view.fullReload = fullReload;
	}

	public static boolean isReloading(WeShopShopHomeView view) {
		return view.reloading;
	}

	public static void setReloading(WeShopShopHomeView view, boolean reloading) {
		view.reloading = reloading;
	}

	public static PagedListView getListView(WeShopShopHomeView view) {
		return view.listView;
	}

	public static ShopListAdapter2 getAdapter(WeShopShopHomeView view) {
		return view.adapter;
	}

	public static void setAdapter(WeShopShopHomeView view, ShopListAdapter2 adapter) {
		view.adapter = adapter;
	}

	public static Handler getHandler(WeShopShopHomeView view) {
		return view.handler;
	}

	public static Dialog getProgressDialog(WeShopShopHomeView view) {
		return view.progressDialog;
	}

	public static EditText getSearchEdit(WeShopShopHomeView view) {
		return view.searchEdit;
	}

	public static void setKeyboardVisible(WeShopShopHomeView view, boolean visible) {
		view.keyboardVisible = visible;
	}

	public static long getCategoryId(WeShopShopHomeView view) {
		return view.categoryId;
	}

	public static void setCategoryId(WeShopShopHomeView view, long id) {
		view.categoryId = id;
	}

	public static String getKeywords(WeShopShopHomeView view) {
		return view.keywords;
	}

	public static void setKeywords(WeShopShopHomeView view, String keywords) {
		view.keywords = keywords;
	}

	/** The screen's frame: a touch on the page closes its menu. */
	public static BaseActivity getHeaderBar(WeShopShopHomeView view) {
		return view.activity;
	}

}
