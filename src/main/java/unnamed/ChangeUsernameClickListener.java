/*
 * Sends the current and the wanted user name to the server off the main thread, shows the server's
 * message, and on success stores the new name and closes the screen. The listener is its own
 * Runnable: a click starts a thread that runs run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import cn.zhui.client3469940.ChangeUsernameActivity;

/**
 * Changes the user name on a worker thread: the current name and the new one.
 */
final class ChangeUsernameClickListener implements View.OnClickListener, Runnable {

	private final ChangeUsernameActivity activity;
	private final EditText current;
	private final EditText wanted;

	ChangeUsernameClickListener(ChangeUsernameView view, ChangeUsernameActivity activity, EditText current, EditText wanted) {
		this.activity = activity;
		this.current = current;
		this.wanted = wanted;
	}

	@Override
	public void onClick(View v) {
		// The request is network I/O, so it runs on a new thread rather than the UI thread.
		new Thread(this).start();
	}

	/** The request; a change is kept in the "login" prefs and the screen closes. */
	public void run() {
		try {
			// The trimmed name is both what is sent and what is stored, so the two match.
			String name = wanted.getText().toString().trim();
			// Both names are URL-encoded into the query that ApiClient.buildUrl joins to the path.
			HttpResponseWrapper reply = new HttpResponseWrapper(HttpClient.request(activity, ApiClient.buildUrl(activity,
					"/passport/UserNameEdit", "&OldUserName=" + java.net.URLEncoder.encode(current.getText().toString().trim())
							+ "&NewUserName=" + java.net.URLEncoder.encode(name)), 0, false, true));
			// The message is posted through the activity's handler whatever the outcome.
			ChangeUsernameActivity.getHandler(activity).post(new ShowToastRunnable(activity, reply.result.message));
			if (reply.result.success) {
				// Only a successful change is written to the "login" prefs under "username".
				activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("username", name).commit();
				activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, from the network or from parsing, ends in the default error text.
			ActionHelper.showError(activity, activity.getString(cn.zhui.client3469940.R.string.error_default), null);
		}
	}

}
