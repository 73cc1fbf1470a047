/*
 * Switches the detail page to its first tab, index 0, whenever the bound view is clicked.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class DetailTabClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public DetailTabClickListener(WeShopDetailPageView detailView)
  {
    this.detailView = detailView;
  }

  public final void onClick(View v)
  {
    this.detailView.setTab(0);
  }
}
