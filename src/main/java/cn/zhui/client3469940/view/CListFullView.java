/*
 * Shows a paged list backed by two lists, plain entries and feed posts, with a footer below it
 * that stays hidden until a load shows it. The constructor registers refresh, reload and retry
 * callbacks with the activity and starts the first load on a new thread. The static accessors
 * expose page, lists, result and flags to the helper classes. finishLoad posts
 * ListFullUpdateRunnable to the handler so the merge runs on the thread that built the view.
 * Scroll events are handed to ListFullScrollListener, and reloadPage resets the paging state and
 * loads again.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.FeedEntry;
import unnamed.FullList;
import unnamed.ListEntry;
import unnamed.ListFullLoadListener;
import unnamed.ListFullLoadRunnable;
import unnamed.ListFullRefreshListener;
import unnamed.ListFullRetryListener;
import unnamed.ListFullScrollListener;
import unnamed.ListFullUpdateRunnable;
import unnamed.ModuleInfo;
import unnamed.StatusResult;

/**
 * A full list module: entries or posts from the module's apiPath, page by page as the list
 * scrolls to its end, with a loading footer.
 */
public class CListFullView extends LinearLayout implements AbsListView.OnScrollListener {

	private final ModuleInfo module;
	private final ListView listView;
	private final View footer;
	private final Handler handler = new Handler();
	private final ListFullLoadRunnable loadRunnable = new ListFullLoadRunnable(this);
	private final ListFullScrollListener scrollListener = new ListFullScrollListener(this);
	private final ArrayList<ListEntry> itemList = new ArrayList<ListEntry>();
	private final ArrayList<FeedEntry> feedList = new ArrayList<FeedEntry>();
	private FullList result;
	/**
	 * The page the next load asks for; it starts at 1 and is raised by startLoading.
	 */
	private int page = 1;
	/**
	 * -1 until set through setLastIndex; reloadPage puts it back to -1.
	 */
	private int lastIndex = -1;
	private boolean loading;
	private boolean busy;

	public CListFullView(BaseActivity activity, ModuleInfo module) {
		super(activity);
		this.module = module;
		setOrientation(VERTICAL);
		listView = new ListView(activity);
		listView.setOnScrollListener(this);
		// Width -1 (match parent), height 0 with weight 1: the list takes all the height the
		// footer leaves.
		addView(listView, new LayoutParams(-1, 0, 1));
		footer = activity.getLayoutInflater().inflate(R.layout.list_footer, this, false);
		// Hidden at start; showStatus hides it again after a failed load.
		footer.setVisibility(GONE);
		addView(footer);
		activity.addContentShowCallback(new ListFullRefreshListener(this));
		activity.addReloadCallback(new ListFullLoadListener(this));
		activity.addRetryCallback(new ListFullRetryListener(this));
		// The first page is fetched off the UI thread right away, before the view is attached.
		new Thread(loadRunnable).start();
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// Only the position numbers are passed on, because the helper already holds this view.
		scrollListener.onScroll(first, visible, total);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
	}

	/** The failed status: loading stops so that a retry can start. */
	public void showStatus(StatusResult status) {
		loading = false;
		footer.setVisibility(GONE);
	}

	/** Called by the load runnable: merges the page on the UI thread. */
	public static void finishLoad(CListFullView view) {
		// The handler was created on the thread that ran the constructor, so the update runs there
		// and not on the loading thread.
		view.handler.post(new ListFullUpdateRunnable(view));
	}

	/** Loads from the first page again. */
	public static void reloadPage(CListFullView view) {
		// result is left as it was, so getPageCount still returns the old count until a new result
		// is set.
		view.page = 1;
		view.lastIndex = -1;
		view.loading = false;
		view.itemList.clear();
		view.feedList.clear();
		new Thread(view.loadRunnable).start();
	}

	public static String getApiPath(CListFullView view) {
		return view.module.apiPath;
	}

	public static Context getContext(CListFullView view) {
		return view.getContext();
	}

	public static ArrayList getItemList(CListFullView view) {
		return view.itemList;
	}

	public static ArrayList getFeedList(CListFullView view) {
		return view.feedList;
	}

	public static View getFooter(CListFullView view) {
		return view.footer;
	}

	public static Handler getHandler(CListFullView view) {
		return view.handler;
	}

	public static int getLastIndex(CListFullView view) {
		return view.lastIndex;
	}

	public static void setLastIndex(CListFullView view, int index) {
		view.lastIndex = index;
	}

	public static int getLayoutRes(CListFullView view) {
		// The same row layout whatever view is passed.
		return R.layout.list_entry;
	}

	public static ListView getListView(CListFullView view) {
		return view.listView;
	}

	public static Runnable getLoadRunnable(CListFullView view) {
		return view.loadRunnable;
	}

	public static int getPage(CListFullView view) {
		return view.page;
	}

	public static int getPageCount(CListFullView view) {
		// 0 before any result is set, for example while the first page is still loading.
		return view.result == null ? 0 : view.result.pageInfo.pageCount;
	}

	public static int getPageSize(CListFullView view) {
		return view.module.pageSize;
	}

	public static FullList getResult(CListFullView view) {
		return view.result;
	}

	public static void setResult(CListFullView view, FullList result) {
		view.result = result;
	}

	public static boolean isEmptyResult(CListFullView view) {
		// Empty only when both entries and feeds are empty; result must already be set, or this
		// throws.
		return view.result.entries.isEmpty() && view.result.feeds.isEmpty();
	}

	public static boolean isLoading(CListFullView view) {
		return view.loading;
	}

	public static void setLoading(CListFullView view, boolean loading) {
		view.loading = loading;
	}

	public static void refreshList(CListFullView view) {
		view.listView.invalidateViews();
	}

	public static void setBusy(CListFullView view, boolean busy) {
		view.busy = busy;
	}

	/** Moves on to the next page before it is loaded. */
	public static void startLoading(CListFullView view) {
		view.page++;
	}

}
