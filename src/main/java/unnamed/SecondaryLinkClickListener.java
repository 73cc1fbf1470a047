/*
 * Opens the application's secondary link when it is set by passing the action helper an action
 * with id 20 and type 10 that carries the link as its source id. Otherwise it shows a short
 * link-unavailable toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.view.WeShopLoginView;
import cn.zhui.client3469940.R;

public final class SecondaryLinkClickListener
  implements View.OnClickListener
{
  private WeShopLoginView loginView;

  public SecondaryLinkClickListener(WeShopLoginView loginView)
  {
    this.loginView = loginView;
  }

  public final void onClick(View v)
  {
    // Null is checked before equals, so either a null or an empty link falls through to the toast.
    if ((MyApplication.secondaryLink != null) && (!MyApplication.secondaryLink.equals("")))
    {
      ActionItem item = new ActionItem();
      item.actionId = 20;
      item.actionType = 10;
      item.sourceId = MyApplication.secondaryLink;
      ActionHelper.handleAction(WeShopLoginView.getActivity(this.loginView), item, null);
      return;
    }
    Toast.makeText(WeShopLoginView.getActivity(this.loginView), WeShopLoginView.getActivity(this.loginView).getResources().getString(R.string.link_unavailable), Toast.LENGTH_SHORT).show();
  }
}
