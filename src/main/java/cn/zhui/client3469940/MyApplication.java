package cn.zhui.client3469940;

import java.util.ArrayList;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.CookieSyncManager;

import com.baidu.mapapi.BMapManager;

import cn.zhui.push.TuisongService;

import unnamed.ActionItem;
import unnamed.AppActivityManager;
import unnamed.AppConfig;
import unnamed.AppStartupTask;
import unnamed.BaiduGeneralListener;

/**
 * The application: keeps the running activities and the foreground one, and loads the stored
 * login at start.
 */
public class MyApplication extends Application {

	public static MyApplication instance;
	public static final AppActivityManager activityManager = new AppActivityManager();
	/** The foreground activity, owner of app-wide dialogs. */
	public static Activity currentActivity;
	/** The server's home entries, offered again in every screen's menu. */
	public static ArrayList<ActionItem> menuItems = new ArrayList<ActionItem>();
	public static String primaryLink;
	public static String secondaryLink;
	public static boolean skipStockLoad;

	public boolean mapReady = true;
	public BMapManager mapManager;
	private boolean started;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(activityManager);
		AppConfig.load(this);
		CookieSyncManager.createInstance(this);
		mapManager = new BMapManager(this);
		mapManager.init(getString(R.string.map_key), new BaiduGeneralListener());
		if (getSharedPreferences("cn.zhui.client3469940_preferences", MODE_PRIVATE).getBoolean("bgnotification", false)) {
			startService(new Intent(this,
					getString(R.string.push_mode).equals("socket") ? TuisongService.class : CheckNewService.class));
		}
	}

	public static void setStarted(MyApplication app, boolean started) {
		app.started = started;
	}

	/** Closes every screen and marks the app as no longer started. */
	public void shutdown() {
		activityManager.finishAll();
		new AppStartupTask(this).run();
	}

}
