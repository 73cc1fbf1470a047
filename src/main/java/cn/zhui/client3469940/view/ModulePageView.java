/*
 * Shows a module page either as HTML in a web view or as native modules in a vertical content
 * layout, with both stacked in one frame. init wires the views, a progress dialog and the
 * activity's show, reload and retry callbacks, and then renders the page it was given. A reload
 * runs the load task on a new thread, and showPage posts the render back through the view's
 * handler. The loading flag gates reloads: it is raised at init and dropped when a failure is
 * shown.
 */
package cn.zhui.client3469940.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.ModuleAdapter;
import unnamed.ModuleItemClickListener;
import unnamed.ModulePage;
import unnamed.ModulePageDownloadListener;
import unnamed.ModulePageLoadRunnable;
import unnamed.ModulePageLoadTask;
import unnamed.ModulePageRefreshListener;
import unnamed.ModulePageReloadListener;
import unnamed.ModulePageRetryListener;
import unnamed.ModulePageWebViewClient;
import unnamed.StatusResult;

/**
 * A module page: its HTML in a web view, or its native modules in a content layout, one at a
 * time. Reloads on the screen's refresh, and retries when the network is back.
 */
public class ModulePageView extends FrameLayout {

	private BaseActivity activity;
	private ModulePage pageData;
	private int moduleId;
	private int pageId;
	private LinearLayout contentLayout;
	private WebView webView;
	private final Handler handler = new Handler();
	private ModulePageLoadTask loadTask;
	private ModuleAdapter moduleAdapter;
	private Dialog progressDialog;
	private boolean loading;

	public ModulePageView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item, ModulePage page) {
		this.activity = activity;
		pageData = page;
		// (existing comment kept)
		moduleId = page.moduleId; // later loads ask for this page, whatever a failed load replied
		pageId = page.pageId;
		contentLayout = new LinearLayout(activity);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		// Both children fill the frame; the web view is added second, so it lies on top.
		addView(contentLayout, new LayoutParams(-1, -1));
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBlockNetworkImage(true);
		webView.setWebViewClient(new ModulePageWebViewClient(this));
		webView.setDownloadListener(new ModulePageDownloadListener(this));
		addView(webView, new LayoutParams(-1, -1));
		progressDialog = LoadingDialog.create(activity);
		loadTask = new ModulePageLoadTask(this);
		moduleAdapter = new ModuleAdapter(this);
		activity.addContentShowCallback(new ModulePageRefreshListener(this));
		activity.addReloadCallback(new ModulePageReloadListener(this));
		activity.addRetryCallback(new ModulePageRetryListener(this));
		// Raised before the first render, so reload() does nothing until a failure or setLoading
		// drops the flag.
		loading = true;
		// Runs the render directly on the calling thread for the page passed in.
		new ModulePageLoadRunnable(this).run();
	}

	/** The server's failure: its actions, a retry unless it is disabled, and close. */
	public void showResultMessage(Activity activity, StatusResult result) {
		// The load has ended, so a later reload may start again.
		loading = false;
		progressDialog.dismiss();
		// Server actions come first, then retry if it is allowed, then close. With 2 actions and
		// retry allowed there are 4 items: actions at 0 and 1, retry at 2, close at 3. With retry
		// disabled there are 3 items, and close is at 2.
		CharSequence[] items = new CharSequence[result.actions.size() + (result.retryDisabled ? 1 : 2)];
		for (int i = 0; i < result.actions.size(); i++) {
			items[i] = result.actions.get(i).title;
		}
		if (!result.retryDisabled) {
			items[result.actions.size()] = activity.getString(R.string.retry);
		}
		// Close is always the last item, whatever the count.
		items[items.length - 1] = activity.getString(R.string.close);
		new AlertDialog.Builder(activity).setTitle(result.message)
				.setItems(items, new ModuleItemClickListener(this, result, activity, items)).show();
	}

	public static BaseActivity getActivity(ModulePageView view) {
		return view.activity;
	}

	public static ViewGroup getContentLayout(ModulePageView view) {
		return view.contentLayout;
	}

	public static WebView getWebView(ModulePageView view) {
		return view.webView;
	}

	/**
	 * Both getters return the same handler, so error posts and result posts run in the order they
	 * were posted, on the thread that built the view.
	 */
	public static Handler getErrorHandler(ModulePageView view) {
		return view.handler;
	}

	public static Handler getResultHandler(ModulePageView view) {
		return view.handler;
	}

	public static Runnable getLoadTask(ModulePageView view) {
		return view.loadTask;
	}

	public static ModuleAdapter getModuleAdapter(ModulePageView view) {
		return view.moduleAdapter;
	}

	public static int getModuleId(ModulePageView view) {
		return view.moduleId;
	}

	public static int getPageId(ModulePageView view) {
		return view.pageId;
	}

	public static ModulePage getPageData(ModulePageView view) {
		return view.pageData;
	}

	public static void setPageData(ModulePageView view, ModulePage page) {
		view.pageData = page;
	}

	public static Dialog getProgressDialog(ModulePageView view) {
		return view.progressDialog;
	}

	public static boolean isLoading(ModulePageView view) {
		return view.loading;
	}

	public static void setLoading(ModulePageView view, boolean loading) {
		view.loading = loading;
	}

	/**
	 * requestLayout measures the children again, and invalidate redraws them.
	 */
	public static void refreshLayout(ModulePageView view) {
		view.requestLayout();
		view.invalidate();
	}

	/** Loads the page again from the server, with the progress dialog. */
	public static void reload(ModulePageView view) {
		// Skipped while loading, so two load threads never overlap through this path.
		if (!view.loading) {
			view.progressDialog.show();
			new Thread(view.loadTask).start();
		}
	}

	/** Called on the loading thread: renders the new page on the UI thread. */
	public static void showPage(ModulePageView view) {
		// Posting moves the render onto the handler's thread, because views may only be changed
		// there.
		view.handler.post(new ModulePageLoadRunnable(view));
	}

}
