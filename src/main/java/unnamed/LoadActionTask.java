package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.WeShopPersonalCenterView;

/**
 * Fetches a home page for an action in the background, then opens BaseActivity with it or adds a
 * personal-center view inline. The loading dialog is shown at construction, so create the task on
 * the main thread.
 */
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

  public LoadActionTask(Context paramContext, ActionItem paramActionItem, int paramInt, InnerItem paramInnerItem, LayoutRelative paramLayoutRelative, RelativeLayout.LayoutParams paramLayoutParams)
  {
    this.context = paramContext;
    this.action = paramActionItem;
    this.mode = paramInt;
    this.innerItem = paramInnerItem;
    this.container = paramLayoutRelative;
    this.layoutParams = paramLayoutParams;
    this.loadingDialog = LoadingDialog.create(paramContext);
    this.loadingDialog.show();
  }

  private HomePageInfo fetchHomePage()
  {
    try
    {
      // On an exception homePage keeps its previous value, which is null for a fresh task, and
      // onPostExecute then shows the generic alert.
      this.homePage = ApiClient.getHomePage(this.context, this.action.actionParam, 1, 20);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.loadingDialog.dismiss();
    }
    return this.homePage;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return fetchHomePage();
  }

  protected final void onPostExecute(Object paramObject)
  {
    HomePageInfo localHomePageInfo = (HomePageInfo)paramObject;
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
          // setFlags replaces all flags on the intent; when keepStack is true no flag is set.
          if (!this.action.keepInHistory)
            this.intent.setFlags(1073741824);
          // Mode 0 starts normally and mode 1 starts for a result with request code 60234. Any
          // other non-negative mode builds the intent but starts nothing.
          if (this.mode == 0)
            this.context.startActivity(this.intent);
          else if (this.mode == 1)
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
        else
        {
          // Inline mode needs context to be a BaseActivity and needs the container and layout
          // params passed in.
          WeShopPersonalCenterView localWeShopPersonalCenterView = new WeShopPersonalCenterView(this.context);
          localWeShopPersonalCenterView.setLayoutParams(this.layoutParams);
          localWeShopPersonalCenterView.setData((BaseActivity)this.context, this.action, this.homePage);
          this.container.addView(localWeShopPersonalCenterView);
        }
      }
      else
      {
        ActionHelper.showError((Activity)this.context, this.homePage.status.message, this.homePage.status);
      }
    }
    else
    {
      ActionHelper.showError((Activity)this.context, this.context.getString(2131165199), null);
    }
    // The dialog is dismissed here on every path, after the alert or the navigation.
    this.loadingDialog.dismiss();
    super.onPostExecute(localHomePageInfo);
  }
}
