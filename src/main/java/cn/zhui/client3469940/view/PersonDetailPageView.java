/*
 * Shows a person's profile as HTML in a single web view. The constructor registers show and reload
 * callbacks with the activity and starts the first load at once. reload shows the progress dialog
 * and runs the load task on a new thread. From that thread, renderDetail posts the HTML to the
 * handler, or showResultMessage ends the load with the server's error.
 */
package cn.zhui.client3469940.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.zhui.client3469940.BaseActivity;
import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.ContentShowInfo;
import unnamed.HtmlShowRunnable;
import unnamed.LoadingDialog;
import unnamed.PersonDetailLoadTask;
import unnamed.PersonDetailRefreshListener;
import unnamed.PersonDetailReloadListener;
import unnamed.StatusResult;

/**
 * A person's page: the profile's HTML.
 */
public class PersonDetailPageView extends FrameLayout {

	private final BaseActivity activity;
	private final ActionItem request;
	private final Handler handler = new Handler();
	private final Dialog progressDialog;
	/**
	 * Built with this before the constructor body runs; it only starts at the end of the
	 * constructor, after the web view and the dialog exist.
	 */
	private final PersonDetailLoadTask loadTask = new PersonDetailLoadTask(this);
	private final WebView webView;
	private boolean loading;
	private ContentShowInfo detail;
	/**
	 * One instance serves both as the activity's content-show callback and as the callback handed
	 * to each HTML render.
	 */
	private final PersonDetailRefreshListener shown = new PersonDetailRefreshListener(this);

	public PersonDetailPageView(BaseActivity activity, ActionItem request) {
		super(activity);
		this.activity = activity;
		this.request = request;
		webView = new WebView(activity);
		addView(webView);
		progressDialog = LoadingDialog.create(activity);
		activity.addContentShowCallback(shown);
		activity.addReloadCallback(new PersonDetailReloadListener(this));
		// The first load starts as soon as the view is built.
		reload(this, activity);
	}

	/** The server's failure: its message and actions. */
	public void showResultMessage(Activity activity, StatusResult result) {
		// Ends the load and its dialog before the error is shown.
		loading = false;
		progressDialog.dismiss();
		ActionHelper.showError(activity, result.message, result);
	}

	public static void reload(PersonDetailPageView view, Activity activity) {
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	/** From the loading thread: shows the profile. */
	public static void renderDetail(PersonDetailPageView view, Activity activity, String html) {
		// Rendering is posted, because this is called from the loading thread.
		view.handler.post(new HtmlShowRunnable(view.webView, html, view.shown));
	}

	public static BaseActivity getActivity(PersonDetailPageView view) {
		return view.activity;
	}

	public static Handler getHandler(PersonDetailPageView view) {
		return view.handler;
	}

	public static Dialog getProgressDialog(PersonDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(PersonDetailPageView view) {
		return view.loadTask;
	}

	public static boolean isLoading(PersonDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(PersonDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static ActionItem getRequest(PersonDetailPageView view) {
		return view.request;
	}

	public static ContentShowInfo getDetail(PersonDetailPageView view) {
		return view.detail;
	}

	public static void setDetail(PersonDetailPageView view, ContentShowInfo detail) {
		view.detail = detail;
	}

}
