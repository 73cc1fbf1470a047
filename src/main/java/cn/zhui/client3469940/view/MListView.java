package cn.zhui.client3469940.view;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.zhui.client3469940.BaseActivity;
import unnamed.ListActionHandler;
import unnamed.ListItemInfo;
import unnamed.ListPage;
import unnamed.MListViewAdapter;
import unnamed.MListViewAdapterUpdater;
import unnamed.MListViewLoader;
import unnamed.MListViewPreloader;
import unnamed.MListViewRetryTask;
import unnamed.ModuleInfo;

/**
 * A simple list module: pages of 20 rows, the next page loading when the last row shows.
 */
public class MListView extends ListView implements ListActionHandler, AbsListView.OnScrollListener {

	/** Set on the last page; no further page is asked for. */
	public boolean isLastPage;

	private final BaseActivity activity;
	private final ModuleInfo listInfo;
	private final Handler handler = new Handler();
	private MListViewAdapter adapter;
	private List items = new ArrayList<ListItemInfo>();
	private ListPage pageItems;
	private int showPage = 1;
	private int pageCount;
	private int scrollState;
	private Thread loader;

	public MListView(BaseActivity activity, ModuleInfo listInfo) {
		super(activity);
		this.activity = activity;
		this.listInfo = listInfo;
		setOnScrollListener(this);
		handler.post(new MListViewPreloader(this));
	}

	@Override
	public int getScrollState() {
		return scrollState;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
	}

	/** At the last row, asks for the next page unless this is the last one or one is loading. */
	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		if (total > 0 && first + visible == total && !isLastPage && (loader == null || !loader.isAlive())) {
			showPage++;
			handler.post(new MListViewRetryTask(this));
		}
	}

	/** Starts loading the page showPage, unless a load is running. */
	public static void loadData(MListView view) {
		if (view.loader == null || !view.loader.isAlive()) {
			view.loader = new Thread(new MListViewLoader(view));
			view.loader.start();
		}
	}

	/** Called by the loader: shows the page on the UI thread. */
	public static void updateItems(MListView view) {
		view.handler.post(new MListViewAdapterUpdater(view));
	}

	public static BaseActivity getActivity(MListView view) {
		return view.activity;
	}

	public static ListActionHandler getActionHandler(MListView view) {
		return view;
	}

	public static MListViewAdapter getAdapter(MListView view) {
		return view.adapter;
	}

	public static void setAdapter(MListView view, MListViewAdapter adapter) {
		view.adapter = adapter;
	}

	public static Handler getHandler(MListView view) {
		return view.handler;
	}

	public static List getItems(MListView view) {
		return view.items;
	}

	public static void setItems(MListView view, List items) {
		view.items = items;
	}

	public static MListView getList(MListView view) {
		return view;
	}

	public static ModuleInfo getListInfo(MListView view) {
		return view.listInfo;
	}

	public static int getShowPage(MListView view) {
		return view.showPage;
	}

	public static void setShowPage(MListView view, int page) {
		view.showPage = page;
	}

	public static int getPageCount(MListView view) {
		return view.pageCount;
	}

	public static void setPageCount(MListView view, int count) {
		view.pageCount = count;
	}

	public static ListPage getPageItems(MListView view) {
		return view.pageItems;
	}

	public static void setPageItems(MListView view, ListPage page) {
		view.pageItems = page;
	}

}
