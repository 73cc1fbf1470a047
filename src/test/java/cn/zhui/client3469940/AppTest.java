package cn.zhui.client3469940;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ActionItem;
import unnamed.LoadingDialog;

/**
 * The tests' harness: the stub server with a fresh seed for each test, and waiting for the app's
 * worker threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		server = new StubServer(StubServer.seed()).start(StubServer.PORT);
	}

	/**
	 * Closes the windows this test left open, as the system would: their pending layout passes
	 * would otherwise outlive the test's looper, and the worker threads that run on (the detail
	 * pages' picture threads, late dismisses) would meet them in the next test.
	 */
	@After
	public void stopServer() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		for (View window : WindowInspector.getGlobalWindowViews()) {
			window.getContext().getSystemService(WindowManager.class).removeViewImmediate(window);
		}
		unnamed.AppConfig.loginString = "";
		server.stop();
	}

	/** Logs the user in, as the server's login would: a login string the server knows. */
	public void loginAs(String username) throws Exception {
		for (int i = 0; i < server.state.getJSONArray("users").length(); i++) {
			org.json.JSONObject user = server.state.getJSONArray("users").getJSONObject(i);
			if (user.getString("username").equals(username)) {
				user.put("loginStr", "login-" + user.getInt("id"));
				unnamed.AppConfig.loginString = "login-" + user.getInt("id");
			}
		}
	}

	/** Runs the main looper until done holds, while worker threads finish their part. */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Whether some thread runs task now. */
	public static boolean running(String task) {
		return Thread.getAllStackTraces().keySet().stream()
				.anyMatch(t -> java.util.Arrays.toString(t.getStackTrace()).contains(task));
	}

	/**
	 * Waits, without running the main looper, until started holds and no thread runs task: what
	 * the task changed off the UI thread is then in place.
	 */
	public static void workerDone(BooleanSupplier started, String task) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!started.getAsBoolean() || running(task)) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(10);
		}
	}

	/** Runs the main looper a frame's time on, so that posted views' runnables run too. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/**
	 * Starts main and waits until its home entries are shown (or an error dialog is). The map
	 * warning shown at start, as the map's key is refused, is cleared (MapWarningTest checks it).
	 */
	public static main launchMain() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> homeGrid(activity).getAdapter() != null || latestDialog() != null);
		ShadowToast.reset();
		return activity;
	}

	public static GridView homeGrid(Activity activity) {
		return (GridView) ((ViewGroup) activity.findViewById(R.id.menu_bar)).getChildAt(0);
	}

	/** The latest dialog shown, unless it is the loading dialog. */
	public static AlertDialog latestDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog instanceof LoadingDialog ? null : dialog;
	}

	/** The message of the latest dialog, waiting for it to appear. */
	public static String dialogMessage() {
		waitFor(() -> latestDialog() != null);
		return shadowOf(latestDialog()).getMessage().toString();
	}

	/** The intent activity starts next, waiting for it. */
	public static Intent nextIntent(Activity activity) {
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The activity that was started last from activity, created from its intent. */
	public static <T extends Activity> T next(Activity activity, Class<T> type) {
		return start(nextIntent(activity), type);
	}

	public static <T extends Activity> T start(Intent intent, Class<T> type) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps the home entry with this title on a fresh main; returns the intent it started. */
	public static Intent openEntry(String title) {
		main home = launchMain();
		GridView grid = homeGrid(home);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if (((ActionItem) grid.getAdapter().getItem(i)).title.equals(title)) {
				grid.getAdapter().getView(i, null, grid).performClick();
				return nextIntent(home);
			}
		}
		throw new AssertionError("no home entry " + title);
	}

	/** The texts of a view tree, in order. */
	public static void collectTexts(View view, StringBuilder out) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

}
