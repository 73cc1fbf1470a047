/*
 * Loads a home page for an action on a background thread, with a loading dialog shown from
 * construction until the result is handled. On success it either starts BaseActivity with the page
 * and the action's fields as extras, or, for a negative mode, builds a personal-center view from
 * the page and adds it to the given container. On a failure status or an error, it shows an error
 * message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopPersonalCenterView;
import cn.zhui.client3469940.R;

public final class LoadActionTask extends AsyncTask
{
  private ActionItem action;
  private Context context;
  private HomePageInfo homePage;
  private Intent intent;
  private InnerItem innerItem;
  private LoadingDialog loadingDialog;
  private int mode;
  private RelativeLayout.LayoutParams layoutParams;
  private LayoutRelative container;

  public LoadActionTask(Context context, ActionItem action, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
  {
    this.context = context;
    this.action = action;
    this.mode = mode;
    this.innerItem = innerItem;
    this.container = container;
    this.layoutParams = layoutParams;
    // The dialog appears as soon as the task is built, before execute is called.
    this.loadingDialog = LoadingDialog.create(context);
    this.loadingDialog.show();
  }

  private HomePageInfo fetchHomePage()
  {
    try
    {
      this.homePage = ApiClient.getHomePage(this.context, this.action.actionParam, 1, 20);
    }
    catch (Exception e)
    {
      // After an exception homePage stays as it was (null on a first run), and onPostExecute then
      // reports the default error.
      e.printStackTrace();
      this.loadingDialog.dismiss();
    }
    return this.homePage;
  }

  protected final Object doInBackground(Object[] params)
  {
    return fetchHomePage();
  }

  protected final void onPostExecute(Object result)
  {
    if (this.homePage != null)
    {
      if (this.homePage.status.success)
      {
        // a negative mode shows the page inline instead of opening a new activity
        if (this.mode >= 0)
        {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("HomePage", this.homePage);
          this.intent.putExtra("ActionItem", this.action);
          this.intent.putExtra("ZID", this.action.zid);
          this.intent.putExtra("ActionID", this.action.actionId);
          this.intent.putExtra("SourceID", this.action.sourceId);
          this.intent.putExtra("ActionParam", this.action.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          // Without keepInHistory, the started activity is not kept in the back stack once the
          // user leaves it.
          if (!this.action.keepInHistory)
            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          // Mode 0 starts the activity plainly and mode 1 starts it for a result with request code
          // 60234. Any other non-negative mode builds the intent but starts nothing.
          if (this.mode == 0)
            this.context.startActivity(this.intent);
          else if (this.mode == 1)
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
        else
        {
          WeShopPersonalCenterView centerView = new WeShopPersonalCenterView(this.context);
          centerView.setLayoutParams(this.layoutParams);
          // The context must be a BaseActivity here, and an Activity on the error paths, or the
          // casts fail.
          centerView.setData((BaseActivity)this.context, this.action, this.homePage);
          this.container.addView(centerView);
        }
      }
      else
      {
        ActionHelper.showError((Activity)this.context, this.homePage.status.message, this.homePage.status);
      }
    }
    else
    {
      ActionHelper.showError((Activity)this.context, this.context.getString(R.string.error_default), null);
    }
    // Reached on every outcome, so the dialog always closes once the result is handled.
    this.loadingDialog.dismiss();
    super.onPostExecute(result);
  }
}
