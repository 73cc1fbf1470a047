package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.CommentDialogDismissListener;
import unnamed.CommentInfo;
import unnamed.CommentListAdapter;
import unnamed.CommentListAppendRunnable;
import unnamed.CommentListLoadRunnable;
import unnamed.CommentPage;
import unnamed.CommentPageRefreshRunnable;
import unnamed.CommentRefreshRunnable;
import unnamed.CommentResultListener;
import unnamed.CommentViewClickListener;
import unnamed.ListActionHandler;
import unnamed.LoadingDialog;
import unnamed.PagedListView;
import unnamed.ReloadCallback;

/**
 * Comments of a shop (action 222) or of an item, 20 a page as the list scrolls, with a box to
 * post one or reply, and a switch between all comments and one's own.
 */
public class WeShopCommentListView extends LinearLayout implements ListActionHandler, AbsListView.OnScrollListener,
		ReloadCallback {

	private final BaseActivity activity;
	private final ActionItem actionItem;
	private final String baseUrl;
	private final PagedListView commentList;
	private final EditText commentInput;
	private final ImageView showTypeIcon;
	private final Handler uiHandler = new Handler();
	private final Dialog progressDialog;
	private final ArrayList<CommentInfo> comments = new ArrayList<CommentInfo>();
	private CommentListAdapter listAdapter;
	private CommentPage commentPage;
	private int page = 1;
	private int shownPage;
	private int pageCount;
	private int scrollState;
	private boolean loading;
	private boolean refreshing;
	private boolean selfOnly;
	private String replyPrefix;
	private long replyUserId;
	private long replyCommentId;

	public WeShopCommentListView(BaseActivity activity, ActionItem item) {
		super(activity);
		this.activity = activity;
		actionItem = item;
		baseUrl = item.actionParam;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_comment_list, this);
		commentList = new PagedListView(activity);
		commentList.setOnScrollListener(this);
		addView(commentList, 0, new LayoutParams(-1, 0, 1));
		commentInput = (EditText) findViewById(R.id.comment_input);
		showTypeIcon = (ImageView) findViewById(R.id.comment_show_type);
		showTypeIcon.setOnClickListener(new CommentViewClickListener(this));
		findViewById(R.id.comment_send).setOnClickListener(new CommentViewClickListener(this));
		if (item.actionType == 222) { // shop reviews, whose rows take no reply, take no new comment here
			commentInput.setVisibility(GONE);
			findViewById(R.id.comment_send).setVisibility(GONE);
		}
		progressDialog = LoadingDialog.create(activity);
		activity.addActivityResultListener(new CommentResultListener(this));
		activity.addReloadCallback(this);
		uiHandler.post(new CommentRefreshRunnable(this));
	}

	@Override
	public int getScrollState() {
		return scrollState;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
	}

	/** At the last row, the next page, unless it was the last one or one is loading. */
	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		if (total > 0 && first + visible == total && !commentList.isLastPage && !loading) {
			uiHandler.post(new CommentRefreshRunnable(this));
		}
	}

	/** Loads the page after the last one shown (the first on the first call), once at a time. */
	public static void loadComments(WeShopCommentListView view) {
		if (view.loading) {
			return;
		}
		view.loading = true;
		view.page = view.shownPage + 1;
		new Thread(new CommentListLoadRunnable(view)).start();
	}

	/** Loads from the first page again: the page that comes replaces the rows; a refusal keeps them. */
	public static void reloadComments(WeShopCommentListView view) {
		new Thread(new CommentPageRefreshRunnable(view)).start();
	}

	/** The header's Refresh: page 1 again, replacing the rows. */
	@Override
	public void onReload() {
		if (!loading) {
			refreshing = true;
			shownPage = 0;
			loadComments(this);
		}
	}

	/** From a loading thread: shows the loaded page. */
	public static void refreshList(WeShopCommentListView view) {
		view.uiHandler.post(new CommentListAppendRunnable(view));
	}

	/** A message in a dialog; loading stops, so the list can load again. */
	public static void showMessage(WeShopCommentListView view, BaseActivity activity, String message) {
		view.loading = false;
		view.progressDialog.dismiss();
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(R.string.ok, new CommentDialogDismissListener(view)).show();
	}

	public static ActionItem getActionItem(WeShopCommentListView view) {
		return view.actionItem;
	}

	/** The list's query before "&self=1" was added. */
	public static String getBaseUrl(WeShopCommentListView view) {
		return view.baseUrl;
	}

	public static BaseActivity getActivity(WeShopCommentListView view) {
		return view.activity;
	}

	public static ListActionHandler getActionHandler(WeShopCommentListView view) {
		return view;
	}

	public static ArrayList getComments(WeShopCommentListView view) {
		return view.comments;
	}

	public static CommentListAdapter getListAdapter(WeShopCommentListView view) {
		return view.listAdapter;
	}

	public static void setListAdapter(WeShopCommentListView view, CommentListAdapter adapter) {
		view.listAdapter = adapter;
	}

	public static PagedListView getCommentList(WeShopCommentListView view) {
		return view.commentList;
	}

	public static CommentPage getCommentPage(WeShopCommentListView view) {
		return view.commentPage;
	}

	public static void setCommentPage(WeShopCommentListView view, CommentPage page) {
		view.commentPage = page;
	}

	public static int getPage(WeShopCommentListView view) {
		return view.page;
	}

	/** The page that came, which the next load follows. */
	public static void setPage(WeShopCommentListView view, int page) {
		view.page = page;
		view.shownPage = page;
	}

	public static int getPageCount(WeShopCommentListView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopCommentListView view, int count) {
		view.pageCount = count;
	}

	/** Set while loading; the end of the append clears it, and so does a refresh's end. */
	public static void setLoading(WeShopCommentListView view, boolean loading) {
		view.loading = loading;
		if (!loading) {
			view.refreshing = false;
		}
	}

	public static boolean isRefreshing(WeShopCommentListView view) {
		return view.refreshing;
	}

	public static boolean isSelfOnly(WeShopCommentListView view) {
		return view.selfOnly;
	}

	public static void setSelfOnly(WeShopCommentListView view, boolean selfOnly) {
		view.selfOnly = selfOnly;
	}

	public static ImageView getShowTypeIcon(WeShopCommentListView view) {
		return view.showTypeIcon;
	}

	public static Dialog getProgressDialog(WeShopCommentListView view) {
		return view.progressDialog;
	}

	public static Handler getUiHandler(WeShopCommentListView view) {
		return view.uiHandler;
	}

	public static InputMethodManager getInputMethodManager(WeShopCommentListView view) {
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static EditText getCommentInput(WeShopCommentListView view) {
		return view.commentInput;
	}

	public static String getReplyPrefix(WeShopCommentListView view) {
		return view.replyPrefix;
	}

	public static void setReplyPrefix(WeShopCommentListView view, String prefix) {
		view.replyPrefix = prefix;
	}

	public static long getReplyUserId(WeShopCommentListView view) {
		return view.replyUserId;
	}

	public static void setReplyUserId(WeShopCommentListView view, long id) {
		view.replyUserId = id;
	}

	public static long getReplyCommentId(WeShopCommentListView view) {
		return view.replyCommentId;
	}

	public static void setReplyCommentId(WeShopCommentListView view, long id) {
		view.replyCommentId = id;
	}

}
