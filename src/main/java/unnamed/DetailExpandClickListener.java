/*
 * Handles a click on the detail page's expand control, which has two outcomes. While the section
 * is collapsed, it shows the hidden view, turns the arrow on API 11 and later, and starts an
 * expand animation task. Otherwise, if the network is available, it opens the product's detail URL
 * with the chosen SKU id and buy count appended.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

public final class DetailExpandClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public DetailExpandClickListener(WeShopDetailPageView detailView)
  {
    this.detailView = detailView;
  }

  public final void onClick(View v)
  {
    if (WeShopDetailPageView.isCollapsed(this.detailView))
    {
      WeShopDetailPageView.getExpandView(this.detailView).setVisibility(View.VISIBLE);
      // setRotation exists only from API 11, so older devices keep the arrow unturned.
      if (Build.VERSION.SDK_INT >= 11)
        WeShopDetailPageView.getArrowView(this.detailView).setRotation(180.0F);
      // The task is given the expand view's height, made non-negative, together with the value 15.
      new ExpandAnimationTask(this.detailView).execute(new Integer[] { Integer.valueOf(Math.abs(WeShopDetailPageView.getExpandView(this.detailView).getHeight())), Integer.valueOf(15) });
      return;
    }
    if (NetworkChecker2.isNetworkAvailable(WeShopDetailPageView.getActivity(this.detailView)))
    {
      String actionParam = WeShopDetailPageView.getProductItem(this.detailView).detailUrl + "&SkuID=" + WeShopDetailPageView.getSkuId(this.detailView) + "&BuyCount=" + WeShopDetailPageView.getBuyCountView(this.detailView).getValue();
      ActionItem item = new ActionItem();
      item.actionType = 230;
      item.actionParam = actionParam;
      ActionHelper.handleAction(WeShopDetailPageView.getActivity(this.detailView), item, null);
    }
  }
}
