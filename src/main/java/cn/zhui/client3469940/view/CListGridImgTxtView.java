/*
 * Shows a three-column grid whose items grow one page at a time. Loading runs on a new thread
 * through GridLoadRunnable. showPage posts GridPageRunnable to the handler, and addPage then
 * appends the page, records the page count, hands the list to the adapter, clears loading and
 * dismisses the loading dialog. The static accessors give the scroll, refresh and retry helpers
 * the activity, module, page counters, flags and dialog.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;
import java.util.List;

import android.app.Dialog;
import android.os.Handler;
import android.widget.GridView;

import cn.zhui.client3469940.BaseActivity;
import unnamed.GridItemAdapter;
import unnamed.GridLoadRunnable;
import unnamed.GridPageRunnable;
import unnamed.GridRefreshListener;
import unnamed.GridRetryListener;
import unnamed.GridScrollListener;
import unnamed.ListItemInfo;
import unnamed.LoadingDialog;
import unnamed.ModuleInfo;

/**
 * A grid module of pictures with titles, page by page as it scrolls to its end.
 */
public class CListGridImgTxtView extends GridView {

	private final BaseActivity activity;
	private final ModuleInfo module;
	private final Handler handler = new Handler();
	private final GridItemAdapter adapter;
	/**
	 * The adapter is built with this same list, and addPage passes it again after each append.
	 */
	private final List<ListItemInfo> items = new ArrayList<ListItemInfo>();
	private final GridLoadRunnable loadRunnable = new GridLoadRunnable(this);
	private final Dialog loadingDialog;
	/**
	 * The page the next load asks for; startLoading raises it and reloadPage sets it back to 1.
	 */
	private int page = 1;
	/**
	 * 0 until the first addPage, then the count from the latest page received.
	 */
	private int pageCount;
	/**
	 * -1 until setLastIndex is called.
	 */
	private int lastIndex = -1;
	private boolean loading;
	private boolean busy;

	public CListGridImgTxtView(BaseActivity activity, ModuleInfo module) {
		super(activity);
		this.activity = activity;
		this.module = module;
		setNumColumns(3);
		adapter = new GridItemAdapter(activity, items);
		setAdapter(adapter);
		loadingDialog = LoadingDialog.create(activity);
		setOnScrollListener(new GridScrollListener(this));
		activity.addContentShowCallback(new GridRefreshListener(this));
		activity.addReloadCallback(new GridRetryListener(this));
		new Thread(loadRunnable).start();
	}

	/** Called by the load runnable with the page it got: shows it on the UI thread. */
	public static void showPage(CListGridImgTxtView view, List<ListItemInfo> list, int pageCount) {
		// A list built on the loading thread is only touched on the UI thread after this post.
		view.handler.post(new GridPageRunnable(view, list, pageCount, null));
	}

	/** Run on the UI thread by showPage. */
	public static void addPage(CListGridImgTxtView view, List<ListItemInfo> list, int pageCount) {
		// Appends, so a page of 10 arriving after 20 items gives 30 cells in the grid.
		view.items.addAll(list);
		view.pageCount = pageCount;
		view.adapter.setItems(view.items);
		// Loading ends and the dialog closes once a page has been added.
		view.loading = false;
		view.loadingDialog.dismiss();
	}

	/** Loads from the first page again. */
	public static void reloadPage(CListGridImgTxtView view) {
		// pageCount and loading are not reset here; they change on the next addPage or through the
		// setters.
		view.items.clear();
		view.page = 1;
		view.lastIndex = -1;
		new Thread(view.loadRunnable).start();
	}

	public static BaseActivity getActivity(CListGridImgTxtView view) {
		return view.activity;
	}

	public static ModuleInfo getModule(CListGridImgTxtView view) {
		return view.module;
	}

	public static Handler getHandler(CListGridImgTxtView view) {
		return view.handler;
	}

	public static GridItemAdapter getAdapter(CListGridImgTxtView view) {
		return view.adapter;
	}

	public static List getItems(CListGridImgTxtView view) {
		return view.items;
	}

	public static int getLastIndex(CListGridImgTxtView view) {
		return view.lastIndex;
	}

	public static void setLastIndex(CListGridImgTxtView view, int index) {
		view.lastIndex = index;
	}

	public static Runnable getLoadRunnable(CListGridImgTxtView view) {
		return view.loadRunnable;
	}

	public static Dialog getLoadingDialog(CListGridImgTxtView view) {
		return view.loadingDialog;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.pageCount;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static void setLoading(CListGridImgTxtView view, boolean loading) {
		view.loading = loading;
	}

	public static void setBusy(CListGridImgTxtView view, boolean busy) {
		view.busy = busy;
	}

	/** Moves on to the next page before it is loaded. */
	public static void startLoading(CListGridImgTxtView view) {
		view.page++;
	}

}
