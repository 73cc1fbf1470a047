/*
 * Hosts the server's picture page in a WebView: onCreate wires the web and chrome clients, touch
 * listeners on the page and controls, and the close and refresh buttons, then starts the auto-hide
 * timer and a PageLoadTask for the SourceID extra.
 */
package cn.zhui.client3469940;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;

import unnamed.FinishClickListener2;
import unnamed.PageLoadTask;
import unnamed.ViewerChromeClient;
import unnamed.ViewerController;
import unnamed.ViewerFocusTouchListener;
import unnamed.ViewerRefreshClickListener;
import unnamed.ViewerTouchListener;
import unnamed.ViewerWebClient;

/**
 * The full picture viewer: the server's page for the "SourceID" extra, with controls that hide
 * after a while untouched, and the page's actions.
 */
public class ImageViewerActivity extends Activity {

	public ViewerController controller;
	public WebView webView;
	public ListView actionList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.activity_image_viewer);
		webView = (WebView) findViewById(R.id.viewer_web);
		actionList = (ListView) findViewById(R.id.viewer_actions);
		// Created before resetAutoHide and the page load that run against this screen.
		controller = new ViewerController(this, findViewById(R.id.viewer_controls));
		webView.setWebViewClient(new ViewerWebClient(this));
		webView.setWebChromeClient(new ViewerChromeClient(this));
		webView.setOnTouchListener(new ViewerFocusTouchListener(this));
		findViewById(R.id.viewer_controls).setOnTouchListener(new ViewerTouchListener(this));
		findViewById(R.id.viewer_close).setOnClickListener(new FinishClickListener2(this));
		findViewById(R.id.viewer_refresh).setOnClickListener(new ViewerRefreshClickListener(this));
		controller.resetAutoHide();
		// The page load starts last, once every client and listener is in place.
		new PageLoadTask(this, getSourceId(this)).execute();
	}

	public static String getSourceId(ImageViewerActivity activity) {
		return activity.getIntent().getStringExtra("SourceID");
	}

}
