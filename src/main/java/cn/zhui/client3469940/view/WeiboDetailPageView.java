/*
 * Shows a post inside a scroll view: its HTML in a WebView, then a list that switches between two
 * adapters under tabs 1 and 2. The constructor starts two worker threads at once, HtmlLoadRunnable
 * for the HTML and WeiboDetailLoadTask for the list, and both show the shared progress dialog.
 * Those tasks read and write this view's state through the static accessors: which list is shown,
 * each list's page, the last response and the loading flag. Each adapter starts with a load-more
 * row, so a count of 1 means no rows have been loaded. Because the list sits inside the scroll
 * view, its height is set to the sum of its rows.
 */
package cn.zhui.client3469940.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionDialogListener;
import unnamed.ActionItem;
import unnamed.ContentShowInfo;
import unnamed.HtmlLoadRunnable;
import unnamed.LoadMoreItem;
import unnamed.LoadRequestListener;
import unnamed.LoadingDialog;
import unnamed.ReloadRequestListener;
import unnamed.StatusResult;
import unnamed.WeiboAdapter;
import unnamed.WeiboDetailLoadTask;
import unnamed.WeiboList;
import unnamed.WeiboListClickListener;
import unnamed.WeiboTabClickListener;

/**
 * A post: its HTML, then two lists under tabs (1 and 2), each ending in a load-more row while
 * the server has more.
 */
public class WeiboDetailPageView extends ScrollView {

	private final BaseActivity activity;
	private final ActionItem item;
	private final Handler handler = new Handler();
	private final Dialog progressDialog;
	/**
	 * One Runnable instance each, reused for every thread that loadContent or loadList starts.
	 */
	private final HtmlLoadRunnable loadTask = new HtmlLoadRunnable(this);
	private final WeiboDetailLoadTask listTask = new WeiboDetailLoadTask(this);
	private final WeiboAdapter primaryAdapter;
	private final WeiboAdapter secondaryAdapter;
	private final WebView webView;
	private final ListView listView;
	/**
	 * Read and written by the tasks through the accessors, and cleared when a failure dialog is
	 * shown.
	 */
	private boolean loading;
	private ContentShowInfo pageResult;
	private WeiboList response;
	/**
	 * The same listener is registered as the content-show callback and passed to each
	 * HtmlShowRunnable.
	 */
	private final LoadRequestListener shown = new LoadRequestListener(this);
	private int listType = 1;
	/**
	 * Each list keeps its own page, so switching tabs does not lose the other list's place.
	 */
	private int primaryPage = 1;
	private int secondaryPage = 1;

	public WeiboDetailPageView(BaseActivity activity, ActionItem item) {
		super(activity);
		this.activity = activity;
		this.item = item;
		inflate(activity, R.layout.view_weibo_detail, this);
		webView = (WebView) findViewById(R.id.weibo_html);
		listView = (ListView) findViewById(R.id.weibo_list);
		// Each adapter gets its own LoadMoreItem, so the two lists never share a row object.
		primaryAdapter = new WeiboAdapter(activity, new LoadMoreItem(activity.getString(R.string.common_loadmore)));
		secondaryAdapter = new WeiboAdapter(activity, new LoadMoreItem(activity.getString(R.string.common_loadmore)));
		listView.setAdapter(primaryAdapter);
		listView.setOnItemClickListener(new WeiboListClickListener(this));
		findViewById(R.id.weibo_tab1).setOnClickListener(new WeiboTabClickListener(this, 1));
		findViewById(R.id.weibo_tab2).setOnClickListener(new WeiboTabClickListener(this, 2));
		progressDialog = LoadingDialog.create(activity);
		activity.addContentShowCallback(shown);
		activity.addReloadCallback(new ReloadRequestListener(this));
		// Both loads start together and both show the same dialog.
		loadContent(this, activity);
		loadList(this);
	}

	/** Loads the next page of the shown list. */
	public static void loadList(WeiboDetailPageView view) {
		// listTask reads listType to decide which list and page to fetch.
		view.progressDialog.show();
		new Thread(view.listTask).start();
	}

	/** Shows list 1 or 2, loading its first page the first time. */
	public static void showList(WeiboDetailPageView view, int type) {
		view.listType = type;
		// Any type other than 1 selects the secondary list.
		WeiboAdapter adapter = type == 1 ? view.primaryAdapter : view.secondaryAdapter;
		view.listView.setAdapter(adapter);
		// Resized on every switch, because the two lists can hold different numbers of rows.
		view.setListViewHeightBasedOnChildren(view.listView);
		// A count of 1 is only the load-more row, so this list's first page is fetched on its
		// first showing.
		if (adapter.getCount() == 1) {
			loadList(view);
		}
	}

	public static void loadContent(WeiboDetailPageView view, Activity activity) {
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	/** From the loading thread: shows the post's HTML. */
	public static void showHtml(WeiboDetailPageView view, Activity activity, String html) {
		// Called from the loading thread, so the WebView update is posted to the UI thread.
		view.handler.post(new unnamed.HtmlShowRunnable(view.webView, html, view.shown));
	}

	/** A failed load: the server's actions, and retry unless it is off. */
	public void showStatusDialog(Activity activity, StatusResult status) {
		loading = false;
		progressDialog.dismiss();
		// Sized for the server's actions plus one retry slot when retry is allowed: 2 actions with
		// retry give 3 entries, and retry is at index 2.
		CharSequence[] items = new CharSequence[status.actions.size() + (status.retryDisabled ? 0 : 1)];
		for (int i = 0; i < status.actions.size(); i++) {
			items[i] = status.actions.get(i).title;
		}
		if (!status.retryDisabled) {
			items[items.length - 1] = activity.getString(R.string.retry);
		}
		// The listener gets the items array along with the status, so it can tell the retry entry
		// from the server's actions.
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new ActionDialogListener(this, status, activity, items)).show();
	}

	/** Makes a list inside the scroll view as tall as all its rows. */
	public void setListViewHeightBasedOnChildren(ListView list) {
		ListAdapter adapter = list.getAdapter();
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is built fresh with no recycled view and measured with no size limit, so
			// its natural height is counted.
			View row = adapter.getView(i, null, list);
			row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height += row.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = list.getLayoutParams();
		// n rows have n-1 dividers: 3 rows of 100 with a divider of 1 give 302. Math.max keeps an
		// empty adapter at 0.
		params.height = height + list.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		list.setLayoutParams(params);
	}

	public static BaseActivity getActivity(WeiboDetailPageView view) {
		return view.activity;
	}

	public static Handler getHandler(WeiboDetailPageView view) {
		return view.handler;
	}

	public static Dialog getProgressDialog(WeiboDetailPageView view) {
		return view.progressDialog;
	}

	public static ActionItem getItem(WeiboDetailPageView view) {
		return view.item;
	}

	public static boolean isLoading(WeiboDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(WeiboDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static ContentShowInfo getPageResult(WeiboDetailPageView view) {
		return view.pageResult;
	}

	public static void setPageResult(WeiboDetailPageView view, ContentShowInfo result) {
		view.pageResult = result;
	}

	public static Runnable getLoadTask(WeiboDetailPageView view) {
		return view.loadTask;
	}

	public static int getListType(WeiboDetailPageView view) {
		return view.listType;
	}

	public static int getWeiboId(WeiboDetailPageView view) {
		// sourceId must be a decimal integer, or parseInt throws NumberFormatException.
		return Integer.parseInt(view.item.sourceId);
	}

	public static int getPrimaryPage(WeiboDetailPageView view) {
		return view.primaryPage;
	}

	public static void setPrimaryPage(WeiboDetailPageView view, int page) {
		view.primaryPage = page;
	}

	public static int getSecondaryPage(WeiboDetailPageView view) {
		return view.secondaryPage;
	}

	public static void setSecondaryPage(WeiboDetailPageView view, int page) {
		view.secondaryPage = page;
	}

	public static WeiboList getResponse(WeiboDetailPageView view) {
		return view.response;
	}

	public static void setResponse(WeiboDetailPageView view, WeiboList response) {
		view.response = response;
	}

	public static WeiboAdapter getPrimaryAdapter(WeiboDetailPageView view) {
		return view.primaryAdapter;
	}

	public static WeiboAdapter getSecondaryAdapter(WeiboDetailPageView view) {
		return view.secondaryAdapter;
	}

	public static ListView getListView(WeiboDetailPageView view) {
		return view.listView;
	}

}
