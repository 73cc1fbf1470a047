package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.view.WeShopLoginView;

public final class SecondaryLinkClickListener
  implements View.OnClickListener
{
  private WeShopLoginView loginView;

  public SecondaryLinkClickListener(WeShopLoginView paramWeShopLoginView)
  {
    this.loginView = paramWeShopLoginView;
  }

  public final void onClick(View paramView)
  {
    // A null or empty secondary link shows the same toast. Otherwise it opens as an action with id
    // 20 and type 10, passed as sourceId.
    if ((MyApplication.secondaryLink != null) && (!MyApplication.secondaryLink.equals("")))
    {
      ActionItem localActionItem = new ActionItem();
      localActionItem.actionId = 20;
      localActionItem.actionType = 10;
      localActionItem.sourceId = MyApplication.secondaryLink;
      ActionHelper.handleAction(WeShopLoginView.getActivity(this.loginView), localActionItem, null);
      return;
    }
    Toast.makeText(WeShopLoginView.getActivity(this.loginView), WeShopLoginView.getActivity(this.loginView).getResources().getString(2131165387), 0).show();
  }
}
