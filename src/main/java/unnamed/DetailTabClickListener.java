package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class DetailTabClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public DetailTabClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.detailView = paramWeShopDetailPageView;
  }

  /**
   * Any click switches the detail view to tab 0, whichever view was clicked.
   */
  public final void onClick(View paramView)
  {
    this.detailView.setTab(0);
  }
}
