/*
 * Loads a module page in the background, then shows it. The constructor shows a loading dialog at
 * once, and doInBackground fetches the page from the item's API path. onPostExecute, on the UI
 * thread, either starts BaseActivity with the page and item extras or, for a negative mode, adds a
 * ModulePageView to the given container. Errors go through ActionHelper, and the dialog is
 * dismissed afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.ModulePageView;

public final class OpenModuleTask extends AsyncTask {
	
	private Context context;
	private ActionItem actionItem;
	private InnerItem innerItem;
	
	private String suffix;
	
	/**
	 * A negative mode embeds the page in the container. Mode 0 starts the activity, and mode 1
	 * starts it for a result, which needs an Activity context.
	 */
	private int mode;
	
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private LoadingDialog loadingDialog;
	
	private Intent intent;
	
	public OpenModuleTask(Context context, ActionItem actionItem, String suffix, int mode,
			InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.suffix = suffix;
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return loadModuleResult();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// moduleResult is null when the fetch threw, which leads to the default error message.
		if (moduleResult != null) {
			if (moduleResult.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ModulePage", moduleResult);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// Items not marked to stay in history launch with NO_HISTORY, so the page
					// leaves the back stack once the user moves away from it.
					if (!actionItem.keepInHistory) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					// Embedding needs the context to be a BaseActivity and non-null container and
					// layoutParams.
					ModulePageView moduleView = new ModulePageView(context);
					moduleView.setLayoutParams(layoutParams);
					moduleView.init(((BaseActivity) context),
							actionItem, moduleResult);
					container.addView(moduleView);
				}
			} else {
				ActionHelper.showError((Activity) context, moduleResult.status.message, moduleResult.status);
			}
		} else {
			ActionHelper.showError((Activity) context, context.getString(R.string.error_default),
					null);
		}
		loadingDialog.dismiss();
		super.onPostExecute(result);
	}
	
	/**
	 * Written by loadModuleResult on the background thread and read in onPostExecute, which
	 * AsyncTask runs after doInBackground returns.
	 */
	private ModulePage moduleResult;
	
	private ModulePage loadModuleResult() {
		try {
			// The request parameter is the item's actionParam with suffix appended. An exception
			// is printed and leaves moduleResult unchanged, which is null on the first run.
			moduleResult = ApiClient.fetchModule(context, actionItem.apiPath,
					actionItem.actionParam + suffix);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return moduleResult;
	}

}
