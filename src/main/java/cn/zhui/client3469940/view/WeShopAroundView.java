/*
 * Lists nearby shops with a search box and a district picker. bind inflates the layout, picks the
 * districts, wires the search box and the list, keeps the first result, and posts an update.
 * Scroll events reach this view, which keeps the scroll state and forwards positions to a
 * ScrollLoadListener. Paging, keyword, district and loading state live in fields that the helper
 * classes read and set through static accessors. Updates run on the handler of the thread that
 * built the view.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.AreaListAdapter;
import unnamed.AreaPickListener;
import unnamed.CityItem;
import unnamed.DialogDismissListener;
import unnamed.ListActionHandler;
import unnamed.LoadAroundShopsTask;
import unnamed.ScrollLoadListener;
import unnamed.SearchActionListener;
import unnamed.SearchBoxClickListener;
import unnamed.SearchTextWatcher;
import unnamed.ShopInfo;
import unnamed.ShopItemClickListener;
import unnamed.ShopListAdapter;
import unnamed.ShopListResult;
import unnamed.UpdateAroundShopsRunnable;

/**
 * Shops around: ten a page as the list scrolls, in the district picked from a dialog, or found by
 * a keyword; a tap opens the shop's detail.
 */
public class WeShopAroundView extends LinearLayout implements ListActionHandler, AbsListView.OnScrollListener,
		View.OnClickListener {

	/**
	 * Static, so it is shared by every instance; it holds the last district dialog opened, for
	 * getCityDialog.
	 */
	private static Dialog cityDialog;

	public InputMethodManager inputMethodManager;
	private BaseActivity activity;
	private ActionItem action;
	private final Handler handler = new Handler();
	private final ArrayList<ShopInfo> shops = new ArrayList<ShopInfo>();
	private ArrayList<CityItem> cities;
	private CityItem selectedCity;
	private ShopListResult result;
	private ShopListAdapter adapter;
	private ListView listView;
	private ScrollLoadListener scrollLoadListener;
	/**
	 * One load task per view, built with this in the field initializer.
	 */
	private final LoadAroundShopsTask loadRunnable = new LoadAroundShopsTask(this);
	private String keyword = "";
	private int pageIndex = 1;
	private int pageCount;
	/**
	 * Starts at -1, below any list position.
	 */
	private int lastFirstVisible = -1;
	private int scrollState;
	private boolean loading;
	private boolean reloading;

	public WeShopAroundView(Context context) {
		super(context);
	}

	public void bind(BaseActivity activity, ArrayList districtList, ActionItem action, ShopListResult list) {
		this.activity = activity;
		this.action = action;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_around, this);
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no districts given, the ones in the server result are used and none is selected.
		// Otherwise the given list is used, and its first entry is selected.
		cities = districtList.isEmpty() ? list.districts : districtList;
		selectedCity = districtList.isEmpty() ? null : (CityItem) districtList.get(0);
		EditText search = getSearchEdit(this);
		search.setOnClickListener(new SearchBoxClickListener(this));
		search.setOnEditorActionListener(new SearchActionListener(this));
		search.addTextChangedListener(new SearchTextWatcher(this));
		findViewById(R.id.around_city).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.around_list);
		listView.setOnItemClickListener(new ShopItemClickListener(this));
		scrollLoadListener = new ScrollLoadListener(this);
		// This view is the scroll listener: it records the state and passes positions on to
		// scrollLoadListener.
		listView.setOnScrollListener(this);
		result = list;
		// The first page comes from the result passed in; the posted update then shows it.
		shops.addAll(list.shops);
		postUpdate(this);
	}

	/** The city text: the district dialog. */
	@Override
	public void onClick(View v) {
		// Each tap builds a new list and dialog, which replace the static one.
		ListView list = new ListView(activity);
		list.setAdapter(new AreaListAdapter(this, activity, cities));
		list.setOnItemClickListener(new AreaPickListener(this));
		// Cancel dismisses the dialog through DialogDismissListener.
		cityDialog = new AlertDialog.Builder(activity).setView(list)
				.setNegativeButton(R.string.cancel, new DialogDismissListener(this)).show();
	}

	@Override
	public int getScrollState() {
		return scrollState;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// Only the three positions are passed on; the view argument is dropped.
		scrollLoadListener.onScroll(first, visible, total);
	}

	public static void postUpdate(WeShopAroundView view) {
		// Posted, so the list is updated on the handler's thread even when called from a loading
		// thread.
		view.handler.post(new UpdateAroundShopsRunnable(view));
	}

	public static Handler getUiHandler(WeShopAroundView view) {
		return view.handler;
	}

	public static void nextPage(WeShopAroundView view) {
		// Only the counter moves; the caller decides when to load.
		view.pageIndex++;
	}

	public static void showError(WeShopAroundView view, BaseActivity activity, String message) {
		// OK dismisses the dialog through the same listener type used by the district dialog.
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(R.string.ok, new DialogDismissListener(view)).show();
	}

	public static Dialog getCityDialog() {
		return cityDialog;
	}

	public static BaseActivity getActivity(WeShopAroundView view) {
		return view.activity;
	}

	public static ActionItem getAction(WeShopAroundView view) {
		return view.action;
	}

	public static CityItem getSelectedCity(WeShopAroundView view) {
		return view.selectedCity;
	}

	public static void setSelectedCity(WeShopAroundView view, CityItem city) {
		view.selectedCity = city;
	}

	public static ArrayList getCities(WeShopAroundView view) {
		return view.cities;
	}

	public static TextView getCityText(WeShopAroundView view) {
		return (TextView) view.findViewById(R.id.around_city);
	}

	public static String getKeyword(WeShopAroundView view) {
		return view.keyword;
	}

	public static void setKeyword(WeShopAroundView view, String keyword) {
		view.keyword = keyword;
	}

	public static int getPageIndex(WeShopAroundView view) {
		return view.pageIndex;
	}

	public static void setPageIndex(WeShopAroundView view, int index) {
		view.pageIndex = index;
	}

	public static int getPageCount(WeShopAroundView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopAroundView view, int count) {
		view.pageCount = count;
	}

	public static int getLastFirstVisible(WeShopAroundView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(WeShopAroundView view, int first) {
		view.lastFirstVisible = first;
	}

	public static boolean isLoading(WeShopAroundView view) {
		return view.loading;
	}

	public static void setLoading(WeShopAroundView view, boolean loading) {
		view.loading = loading;
	}

	public static void setReloading(WeShopAroundView view, boolean reloading) {
		view.reloading = reloading;
	}

	public static ArrayList getShops(WeShopAroundView view) {
		return view.shops;
	}

	public static ShopListResult getResult(WeShopAroundView view) {
		return view.result;
	}

	public static void setResult(WeShopAroundView view, ShopListResult result) {
		view.result = result;
	}

	public static ShopListAdapter getAdapter(WeShopAroundView view) {
		return view.adapter;
	}

	public static void setAdapter(WeShopAroundView view, ShopListAdapter adapter) {
		view.adapter = adapter;
	}

	public static ListView getListView(WeShopAroundView view) {
		return view.listView;
	}

	/**
	 * The view itself, which answers getScrollState.
	 */
	public static ListActionHandler getListListener(WeShopAroundView view) {
		return view;
	}

	public static Runnable getLoadRunnable(WeShopAroundView view) {
		return view.loadRunnable;
	}

	public static EditText getSearchEdit(WeShopAroundView view) {
		return (EditText) view.findViewById(R.id.around_search);
	}

	public static View getSearchIcon(WeShopAroundView view) {
		return view.findViewById(R.id.around_search_icon);
	}

}
