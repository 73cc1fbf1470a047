/*
 * Displays a content page in a WebView and keeps a back/forward history of urls for links opened
 * in place. Each load shows the progress dialog and runs ContentShowLoadTask on a new thread. The
 * page HTML collects in webcontent, and getHtml wraps it with styles from the htmlshow preferences
 * and the NightMode field. Failed loads come to GetActionDialog, which builds the choices and
 * posts the dialog to mHandler. The toolbar buttons, handle, web client, menu binder and activity
 * callbacks are separate classes given this view, and its state sits in public fields open to
 * them.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ContentActionDialogClickListener;
import unnamed.ContentShowBackClickListener;
import unnamed.ContentShowCloseMenuListener;
import unnamed.ContentShowDialogRunnable;
import unnamed.ContentShowForwardClickListener;
import unnamed.ContentShowImageToggleListener;
import unnamed.ContentShowInfo;
import unnamed.ContentShowInfoCallback;
import unnamed.ContentShowLoadTask;
import unnamed.ContentShowNightModeMenuListener;
import unnamed.ContentShowNoOptimizeMenuListener;
import unnamed.ContentShowOpenInBrowserListener;
import unnamed.ContentShowRefreshClickListener;
import unnamed.ContentShowReloadListener;
import unnamed.ContentShowShareClickListener;
import unnamed.ContentShowTextSizeMenuListener;
import unnamed.ContentShowTouchListener;
import unnamed.ContentWebClient;
import unnamed.LoadingDialog;
import unnamed.MenuBinder;
import unnamed.ShareInfo;
import unnamed.StatusResult;

/**
 * A content page for reading: its HTML, page after page, shown as the reader set it (pictures,
 * night mode, text size, original page), with a draggable toolbar (back, forward, refresh, share)
 * and the reading menu.
 */
public class ContentShowView extends FrameLayout {

	public BaseActivity context;
	public ActionItem actionItem;
	public String url = "";
	public String NavID = "";
	public String Refresh = "0";
	public int screenwidth;
	public int screenHeight;
	/**
	 * The page of url to load next; open, back, forward and refresh each set it back to 1.
	 */
	public int CurrentPage = 1;
	public int webviewtool_y;
	/**
	 * HTML of the pages read so far, which getHtml places inside the body.
	 */
	public StringBuilder webcontent = new StringBuilder();
	public SharedPreferences preferences;
	public boolean NightMode;
	public boolean loading;
	public boolean canscroll;
	public boolean change;
	public ContentShowInfo contentshowInfo;
	public Dialog progressDialog;
	public Handler mHandler = new Handler();
	public WebView webView;
	/**
	 * urls in visiting order, the current one last; back() moves the last one to historyforward.
	 */
	public List<String> historyback = new ArrayList<String>();
	public List<String> historyforward = new ArrayList<String>();
	public String webUrl;
	public String OrgURL = "";
	public AlertDialog dialog;
	public View menu;
	public Menu mMenu;
	public Runnable loadContent = new ContentShowLoadTask(this);
	public final ShareInfo shareInfo = new ShareInfo();

	public ContentShowView(BaseActivity activity, ActionItem item) {
		super(activity);
		context = activity;
		actionItem = item;
		inflate(activity, R.layout.view_content_show, this);
		preferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		screenwidth = activity.getResources().getDisplayMetrics().widthPixels;
		screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
		webView = (WebView) findViewById(R.id.content_web);
		webView.setWebViewClient(new ContentWebClient(this));
		menu = findViewById(R.id.content_menu);
		findViewById(R.id.content_handle).setOnTouchListener(new ContentShowTouchListener(this));
		findViewById(R.id.content_back).setOnClickListener(new ContentShowBackClickListener(this));
		findViewById(R.id.content_forward).setOnClickListener(new ContentShowForwardClickListener(this));
		findViewById(R.id.content_refresh).setOnClickListener(new ContentShowRefreshClickListener(this));
		findViewById(R.id.content_share).setOnClickListener(new ContentShowShareClickListener(this, item, shareInfo));
		activity.addContentShowCallback(new ContentShowInfoCallback(this));
		activity.addReloadCallback(new ContentShowReloadListener(this));
		// The activity's menuBinder now points to this view.
		activity.menuBinder = new MenuBinder(this);
		progressDialog = LoadingDialog.create(activity);
		// The starting url is the first history entry, so back() from the first opened link
		// returns to it.
		historyback.add(url);
		load();
	}

	/** Loads page CurrentPage of url, with the progress dialog. */
	public void load() {
		progressDialog.show();
		new Thread(loadContent).start();
	}

	/** Opens a link of the page in this view. */
	public void open(String link) {
		// Opening a new link drops the forward history.
		historyback.add(link);
		historyforward.clear();
		url = link;
		CurrentPage = 1;
		load();
	}

	/** The page before this one; this one is kept for forward(). */
	public void back() {
		// For example, history [a, b, c] becomes [a, b] with c in historyforward, and b is loaded.
		historyforward.add(historyback.remove(historyback.size() - 1));
		url = historyback.get(historyback.size() - 1);
		CurrentPage = 1;
		load();
	}

	/** The page that back() left, if any. */
	public void forward() {
		if (!historyforward.isEmpty()) {
			// Takes the page back() saved most recently, so two backs then one forward return to
			// the page one step back.
			url = historyforward.remove(historyforward.size() - 1);
			historyback.add(url);
			CurrentPage = 1;
			load();
		}
	}

	public void refresh() {
		Refresh = "1";
		CurrentPage = 1;
		load();
	}

	/** The pages read so far, in the reader's settings, and a link to the next page if any. */
	public String getHtml() {
		// The text size preference holds a style id: Small gives 14 px, Medium 18 px and any other
		// value 22 px; Small is the default.
		int size = preferences.getInt("txtSize", android.R.style.TextAppearance_Small);
		int px = size == android.R.style.TextAppearance_Small ? 14 : size == android.R.style.TextAppearance_Medium ? 18 : 22;
		// Night mode comes from the NightMode field, not the preference; a ShowImg of 0 hides
		// every img with CSS, and the default 1 shows them.
		StringBuilder html = new StringBuilder("<html><head><style>body{font-size:").append(px).append("px;")
				.append(NightMode ? "background:#111;color:#ccc;" : "background:#fff;color:#222;").append('}')
				.append(preferences.getInt("ShowImg", 1) == 0 ? "img{display:none}" : "").append("</style></head><body>")
				.append(webcontent);
		// With page 1 of 3 loaded, a load-more link to zhui:nextpage is added; on page 3 of 3, or
		// before any info arrives, none is added.
		if (contentshowInfo != null && CurrentPage < contentshowInfo.pageInfo.pageCount) {
			html.append("<p><a href='zhui:nextpage'>").append(context.getString(R.string.common_loadmore)).append("</a></p>");
		}
		return html.append("</body></html>").toString();
	}

	/** A failed load, from the loading thread: the server's actions, and retry unless it is off. */
	public void GetActionDialog(Context context, StatusResult status) {
		loading = false;
		// One label per server action, plus retry unless it is disabled: 2 actions with retry give
		// 3 labels, with retry last at index 2.
		CharSequence[] labels = new CharSequence[status.actions.size() + (status.retryDisabled ? 0 : 1)];
		for (int i = 0; i < status.actions.size(); i++) {
			labels[i] = status.actions.get(i).title;
		}
		if (!status.retryDisabled) {
			labels[labels.length - 1] = context.getString(R.string.retry);
		}
		// The builder is made here but shown through ContentShowDialogRunnable on mHandler's
		// thread, since this runs on the loading thread.
		mHandler.post(new ContentShowDialogRunnable(this, new AlertDialog.Builder(context).setTitle(status.message)
				.setItems(labels, new ContentActionDialogClickListener(this, status, context, labels))));
	}

	/** The reading menu, its titles as the settings stand; open in browser when there is a web page. */
	public void reloadMenu(boolean original) {
		// The menu is rebuilt from scratch each time so its titles follow the current preferences;
		// mMenu must already be set.
		mMenu.clear();
		mMenu.add(preferences.getInt("ShowImg", 1) == 0 ? R.string.no_show_img : R.string.show_img)
				.setOnMenuItemClickListener(new ContentShowImageToggleListener(this));
		mMenu.add(preferences.getBoolean("NightMode", false) ? R.string.default_mode : R.string.night_mode)
				.setOnMenuItemClickListener(new ContentShowNightModeMenuListener(this));
		mMenu.add(preferences.getInt("NoOptimize", 0) == 0 ? R.string.no_nooptimize_description
				: R.string.no_optimize_description).setOnMenuItemClickListener(new ContentShowNoOptimizeMenuListener(this));
		mMenu.add(R.string.contentshowsetting_size).setOnMenuItemClickListener(new ContentShowTextSizeMenuListener(this));
		// Open in browser is offered only when original is true; close is always added last.
		if (original) {
			mMenu.add(R.string.open_in_browser).setOnMenuItemClickListener(new ContentShowOpenInBrowserListener(this));
		}
		mMenu.add(R.string.close).setOnMenuItemClickListener(new ContentShowCloseMenuListener(this));
	}

}
