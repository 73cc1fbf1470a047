/*
 * Lists the user's orders in pages. Each load runs loadRunnable on its own thread, and
 * notifyOrdersLoaded posts an OrderListUpdater to the handler so the list and adapter change on
 * the main thread. onScroll starts the next load when the last row shows, and the loading flag
 * stops it from starting another until setLoading clears it. Actions on single orders report back
 * through updateOrder, and the static accessors share the list, adapter, result and flags with
 * these helpers.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.HomeNavigationClickListener;
import unnamed.ListActionHandler;
import unnamed.MyOrderClickListener;
import unnamed.OrderActivityResultListener;
import unnamed.OrderData;
import unnamed.OrderDismissListener;
import unnamed.OrderGroup;
import unnamed.OrderListAdapter;
import unnamed.OrderListResult;
import unnamed.OrderListUpdater;
import unnamed.OrderLoadRunnable;
import unnamed.OrderViewBinder;

/**
 * My orders, as the screen's action filters them, 20 a page as the list scrolls; each with its
 * actions, and a tap opens it.
 */
public class WeShopMyOrderView extends LinearLayout implements ListActionHandler, AbsListView.OnScrollListener {

	private final BaseActivity activity;
	private final Handler handler = new Handler();
	/**
	 * Shared with the loader and updater through getOrderList. Its size also decides which page to
	 * ask for next.
	 */
	private final ArrayList<OrderGroup> orders = new ArrayList<OrderGroup>();
	private final OrderLoadRunnable loadRunnable = new OrderLoadRunnable(this);
	private final OrderViewBinder actionHost = new OrderViewBinder(this);
	private final ListView listView;
	private final TextView loadingView;
	private OrderListResult orderResult;
	private OrderListAdapter adapter;
	/**
	 * Pages count from 1.
	 */
	private int pageIndex = 1;
	private int scrollState;
	private boolean loading;

	public WeShopMyOrderView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		TextView home = new TextView(activity);
		home.setText(R.string.orders_home);
		home.setPadding(16, 16, 16, 16);
		home.setOnClickListener(new HomeNavigationClickListener(this));
		addView(home);
		loadingView = new TextView(activity);
		loadingView.setText(R.string.orders_loading);
		loadingView.setPadding(16, 16, 16, 16);
		loadingView.setOnClickListener(new MyOrderClickListener(this));
		addView(loadingView);
		listView = new ListView(activity);
		listView.setOnScrollListener(this);
		// Full width, zero height and weight 1, so the list fills whatever height the two text
		// rows leave.
		addView(listView, new LayoutParams(-1, 0, 1));
		activity.addActivityResultListener(new OrderActivityResultListener(this));
		// The first page is asked for as soon as the view is built.
		new Thread(loadRunnable).start();
	}

	/**
	 * The next page when the last row shows and the pages shown are full; a page the server
	 * refused is asked for again.
	 */
	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// The size check passes only when every page so far was full. With 40 orders and the last
		// row shown, the next page is 40/20+1 = 3. With 45 orders the last page was short, and
		// nothing more is asked for.
		if (!loading && total > 0 && first + visible == total && orders.size() % 20 == 0) {
			// Set before the thread starts, so the scroll events that follow do not start another
			// load.
			loading = true;
			pageIndex = orders.size() / 20 + 1;
			new Thread(loadRunnable).start();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
	}

	@Override
	public int getScrollState() {
		return scrollState;
	}

	/** An order changed by one of its actions takes its place again. */
	public void updateOrder(OrderData data) {
		// Orders are matched by id, and each match is replaced. The adapter must already be set.
		for (int i = 0; i < orders.size(); i++) {
			if (orders.get(i).id == data.order.id) {
				orders.set(i, data.order);
			}
		}
		adapter.notifyDataSetChanged();
	}

	public static void notifyOrdersLoaded(WeShopMyOrderView view) {
		// Can be called from the load thread, since the update runs on the handler's thread.
		view.handler.post(new OrderListUpdater(view));
	}

	public static void showMessage(WeShopMyOrderView view, BaseActivity activity, String message) {
		// The loading row is hidden before the message shows.
		view.loadingView.setVisibility(GONE);
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new OrderDismissListener(view))
				.show();
	}

	public static BaseActivity getActivity(WeShopMyOrderView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopMyOrderView view) {
		return view.handler;
	}

	public static Runnable getLoadRunnable(WeShopMyOrderView view) {
		return view.loadRunnable;
	}

	public static OrderListResult getOrderResult(WeShopMyOrderView view) {
		return view.orderResult;
	}

	public static void setOrderResult(WeShopMyOrderView view, OrderListResult result) {
		view.orderResult = result;
	}

	public static ArrayList<OrderGroup> getOrderList(WeShopMyOrderView view) {
		return view.orders;
	}

	public static int getPageIndex(WeShopMyOrderView view) {
		return view.pageIndex;
	}

	public static void setPageIndex(WeShopMyOrderView view, int index) {
		view.pageIndex = index;
	}

	public static OrderListAdapter getAdapter(WeShopMyOrderView view) {
		return view.adapter;
	}

	public static void setAdapter(WeShopMyOrderView view, OrderListAdapter adapter) {
		view.adapter = adapter;
	}

	public static ListView getListView(WeShopMyOrderView view) {
		return view.listView;
	}

	public static ListActionHandler getListActionHandler(WeShopMyOrderView view) {
		// The view itself handles its list actions.
		return view;
	}

	public static View getLoadingView(WeShopMyOrderView view) {
		return view.loadingView;
	}

	public static void setLoading(WeShopMyOrderView view, boolean loading) {
		view.loading = loading;
	}

	public static OrderViewBinder getActionHost(WeShopMyOrderView view) {
		return view.actionHost;
	}

}
