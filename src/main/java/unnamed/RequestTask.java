/*
 * Turns an action item and its inner item into a screen intent and, by mode, starts it or adds its
 * view to a container. doInBackground does no work, so the intent is built in onPostExecute on the
 * UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.component.LayoutRelative;

/**
 * Opens a screen that loads its own content: mode 0 starts it, 1 starts it for a result,
 * a negative mode puts its view into container.
 */
public final class RequestTask extends AsyncTask {

	private final Context context;
	private final ActionItem item;
	private final int mode;
	private final InnerItem inner;
	private final LayoutRelative container;
	private final RelativeLayout.LayoutParams layoutParams;

	public RequestTask(Context context, ActionItem item, int mode, InnerItem inner, LayoutRelative container,
			RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.inner = inner;
		this.container = container;
		this.layoutParams = layoutParams;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		Intent intent = ActionHelper.screenIntent(context, item, inner);
		// A mode above 1 matches no branch and opens nothing.
		if (mode == 0) {
			context.startActivity(intent);
		} else if (mode == 1) {
			((Activity) context).startActivityForResult(intent, 60234);
		} else if (mode < 0) {
			// Only this branch uses container and layoutParams, and here context must be a
			// BaseActivity.
			container.addView(ActionHelper.createView((BaseActivity) context, intent, item), layoutParams);
		}
	}

}
