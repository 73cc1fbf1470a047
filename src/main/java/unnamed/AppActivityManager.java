/*
 * Keeps a list of the app's live activities and a pointer to the one in front, fed by the
 * platform's lifecycle callbacks once this is registered with the Application; finishAll walks
 * that list to close every tracked screen.
 */
package unnamed;

import java.util.ArrayList;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.zhui.client3469940.MyApplication;

/**
 * Tracks the app's activities: the list finishAll closes, and MyApplication.currentActivity.
 */
public final class AppActivityManager implements Application.ActivityLifecycleCallbacks {

	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	public void finishAll() {
		// Iterates a copy, so a change to activities while the loop runs cannot disturb the
		// iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle state) {
		activities.add(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		MyApplication.currentActivity = activity;
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
		// A newer activity is usually resumed before the old one is destroyed, so the pointer is
		// cleared only when it still names the destroyed activity.
		if (MyApplication.currentActivity == activity) {
			MyApplication.currentActivity = null;
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}

}
