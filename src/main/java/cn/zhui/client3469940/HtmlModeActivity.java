/*
 * Runs a server page full screen while its setup finishes off the main thread: onCreate replaces
 * the static one-count latch and starts a PageHolder thread with the ActionItem's action
 * parameter, and run makes the hint view visible and starts an IconLoadTask that fetches
 * config.imageUrl into the hint image with config.actions. The static getters and setters expose
 * the private toolbar buttons, drag flags, touch position, hide runnable and upload callback to
 * the helper classes that handle them. State records whether the screen is between onResume and
 * onPause.
 */
package cn.zhui.client3469940;

import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ActionItem;
import unnamed.AdConfig;
import unnamed.FadeOutRunnable;
import unnamed.HtmlPageConfig;
import unnamed.IconLoadTask;
import unnamed.PageHolder;

/**
 * The web app: a page from the server full screen, with a toolbar (exit, forward, refresh) and a
 * home button that both drag up and down, and the app's promotion shown over it for a while.
 */
public class HtmlModeActivity extends Activity implements Runnable {

	/** Whether the screen is in front. */
	public static final class State {
		/**
		 * True from onResume until onPause; a helper holding the State object sees the flag change
		 * without keeping a reference to the activity.
		 */
		public boolean active;
	}

	/**
	 * Static, so all instances share one slot: each onCreate puts a fresh latch with count one
	 * there, and getLoadLatch returns the one from the most recent onCreate.
	 */
	private static CountDownLatch loadLatch;

	public WebView webView;
	public String url = "";
	public String lastUrl = "";
	public HtmlPageConfig pageConfig;
	/** The promotion: its picture, how long it shows and what a tap runs. */
	public AdConfig config;
	public final Handler handler = new Handler();
	public final State state = new State();

	private LinearLayout toolbarLayout;
	private ImageView exitButton;
	private ImageView forwardButton;
	private ImageView homeButton;
	private ImageView refreshButton;
	private ImageView shareButton;
	private ImageView toolbarButton;
	/**
	 * A single instance, so the same Runnable object can be posted and later removed with
	 * removeCallbacks.
	 */
	private final Runnable hideRunnable = new FadeOutRunnable(this);
	/**
	 * A pending file-chooser callback; onActivityResult gives it one value and then clears it.
	 */
	private ValueCallback uploadCallback;
	private boolean iconsLoaded;
	private boolean moved;
	private boolean dragging;
	private int touchY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_html_mode);
		// Replaced before the loader thread starts, so the thread and any waiter reach this
		// screen's latch, not one left by an earlier screen.
		loadLatch = new CountDownLatch(1);
		// Requires an ActionItem in the intent: without it the field read throws and the screen
		// does not start.
		new Thread(new PageHolder(this, ((ActionItem) getIntent().getSerializableExtra("ActionItem")).actionParam))
				.start();
	}

	/** Shows the promotion's picture once the settings are in. */
	public void run() {
		// config must be set before this runs, since config.actions and config.imageUrl are read
		// right away; the hint becomes visible before the image arrives.
		getHintView(this).setVisibility(View.VISIBLE);
		new IconLoadTask(this, this, (ImageView) findViewById(R.id.html_hint_image), config.actions).execute(new String[] { config.imageUrl });
	}

	@Override
	protected void onResume() {
		super.onResume();
		state.active = true;
	}

	@Override
	protected void onPause() {
		state.active = false;
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 feeds the callback; a cancelled or empty pick passes null to it.
		if (requestCode == 1 && uploadCallback != null) {
			uploadCallback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : (Uri) null);
			// Cleared so a later result is not delivered to a callback that already got its value.
			uploadCallback = null;
		}
	}

	/**
	 * Returns null before any onCreate has run.
	 */
	public static CountDownLatch getLoadLatch() {
		return loadLatch;
	}

	public static void setIconsLoaded(HtmlModeActivity activity, boolean loaded) {
		activity.iconsLoaded = loaded;
	}

	public static boolean isIconsLoaded(HtmlModeActivity activity) {
		return activity.iconsLoaded;
	}

	/**
	 * Looks the view up on each call rather than caching it.
	 */
	public static View getHintView(HtmlModeActivity activity) {
		return activity.findViewById(R.id.html_hint);
	}

	public static Runnable getHideRunnable(HtmlModeActivity activity) {
		return activity.hideRunnable;
	}

	public static View getCollapsedView(HtmlModeActivity activity) {
		return activity.findViewById(R.id.html_collapsed);
	}

	public static View getToolbarBackground(HtmlModeActivity activity) {
		return activity.findViewById(R.id.html_toolbar_background);
	}

	/** The lowest the toolbar and home button may be dragged: the page's bottom. */
	public static int getMaxBottom(HtmlModeActivity activity) {
		return activity.webView.getBottom();
	}

	public static int getTouchY(HtmlModeActivity activity) {
		return activity.touchY;
	}

	public static void setTouchY(HtmlModeActivity activity, int y) {
		activity.touchY = y;
	}

	public static boolean isMoved(HtmlModeActivity activity) {
		return activity.moved;
	}

	public static void setMoved(HtmlModeActivity activity, boolean moved) {
		activity.moved = moved;
	}

	public static void setDragging(HtmlModeActivity activity, boolean dragging) {
		activity.dragging = dragging;
	}

	public static boolean isDragEnabled(HtmlModeActivity activity) {
		return activity.dragging;
	}

	public static ValueCallback getUploadCallback(HtmlModeActivity activity) {
		return activity.uploadCallback;
	}

	public static void setUploadCallback(HtmlModeActivity activity, ValueCallback callback) {
		activity.uploadCallback = callback;
	}

	public static LinearLayout getToolbarLayout(HtmlModeActivity activity) {
		return activity.toolbarLayout;
	}

	public static void setToolbarLayout(HtmlModeActivity activity, LinearLayout view) {
		activity.toolbarLayout = view;
	}

	public static ImageView getExitButton(HtmlModeActivity activity) {
		return activity.exitButton;
	}

	public static void setExitButton(HtmlModeActivity activity, ImageView view) {
		activity.exitButton = view;
	}

	public static ImageView getForwardButton(HtmlModeActivity activity) {
		return activity.forwardButton;
	}

	public static void setForwardButton(HtmlModeActivity activity, ImageView view) {
		activity.forwardButton = view;
	}

	public static ImageView getHomeButton(HtmlModeActivity activity) {
		return activity.homeButton;
	}

	public static void setHomeButton(HtmlModeActivity activity, ImageView view) {
		activity.homeButton = view;
	}

	public static ImageView getRefreshButton(HtmlModeActivity activity) {
		return activity.refreshButton;
	}

	public static void setRefreshButton(HtmlModeActivity activity, ImageView view) {
		activity.refreshButton = view;
	}

	public static ImageView getShareButton(HtmlModeActivity activity) {
		return activity.shareButton;
	}

	public static void setShareButton(HtmlModeActivity activity, ImageView view) {
		activity.shareButton = view;
	}

	public static ImageView getToolbarButton(HtmlModeActivity activity) {
		return activity.toolbarButton;
	}

	public static void setToolbarButton(HtmlModeActivity activity, ImageView view) {
		activity.toolbarButton = view;
	}

}
