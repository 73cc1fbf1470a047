package cn.zhui.client3469940;

import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AdConfig;
import unnamed.AdConfigLoader;
import unnamed.AdFadeRunnable;
import unnamed.PrefsStore;

/**
 * The web container: shows the server's start-up ad over the page, then loads the "url" extra.
 * The start sequence (AdStartRunnable) runs on its own thread and waits on two latches: the ad
 * image is ready, and the ad is done.
 */
public class PhoneGap extends Activity {

	private static CountDownLatch adDone;
	private static CountDownLatch imageReady;

	/** The UI thread's handler. */
	public Handler handler;
	/** The ad settings, null when there is no ad. */
	public AdConfig adConfig;
	/** The ad overlay. */
	public LinearLayout adLayout;
	/** The ad image. */
	public ImageView adImage;

	private FrameLayout root;
	private WebView webView;
	private PrefsStore prefsStore;
	private boolean adShown;
	private Runnable fade;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
		adDone = new CountDownLatch(1);
		imageReady = new CountDownLatch(1);
		fade = new AdFadeRunnable(this);
		root = new FrameLayout(this);
		webView = new WebView(this);
		root.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(root);
		new Thread(new AdConfigLoader(this)).start();
	}

	public static CountDownLatch getAdDone() {
		return adDone;
	}

	public static CountDownLatch getImageReady() {
		return imageReady;
	}

	public static Runnable getFade(PhoneGap gap) {
		return gap.fade;
	}

	public static ViewGroup getRoot(PhoneGap gap) {
		return gap.root;
	}

	public static void setPrefsStore(PhoneGap gap, PrefsStore store) {
		gap.prefsStore = store;
	}

	public static PrefsStore getPrefsStore(PhoneGap gap) {
		return gap.prefsStore;
	}

	public static void setAdShown(PhoneGap gap, boolean shown) {
		gap.adShown = shown;
	}

	public static boolean isAdShown(PhoneGap gap) {
		return gap.adShown;
	}

	/** Readies the page under the ad while it shows. */
	public static void preparePage(PhoneGap gap) {
		gap.webView.getSettings().setJavaScriptEnabled(true);
		gap.webView.setWebViewClient(new WebViewClient());
	}

	public static void loadUrl(PhoneGap gap, String url) {
		gap.webView.loadUrl(url);
	}

}
