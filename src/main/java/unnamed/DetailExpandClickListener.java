package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Click handler for the detail section's expand control; it either expands the section in place or
 * opens the full detail page.
 */
public final class DetailExpandClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public DetailExpandClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.detailView = paramWeShopDetailPageView;
  }

  public final void onClick(View paramView)
  {
    // A collapsed section expands in place; an expanded one opens the detail page as an action,
    // and only while the network is available.
    if (WeShopDetailPageView.isCollapsed(this.detailView))
    {
      WeShopDetailPageView.getExpandView(this.detailView).setVisibility(0);
      // setRotation exists only from API level 11, so older devices keep the arrow unrotated.
      if (Build.VERSION.SDK_INT >= 11)
        WeShopDetailPageView.getArrowView(this.detailView).setRotation(180.0F);
      new ExpandAnimationTask(this.detailView).execute(new Integer[] { Integer.valueOf(Math.abs(WeShopDetailPageView.getExpandView(this.detailView).getHeight())), Integer.valueOf(15) });
      return;
    }
    if (NetworkChecker2.isNetworkAvailable((Context)WeShopDetailPageView.getActivity(this.detailView)))
    {
      // The chosen SKU and buy count are appended with "&", so detailUrl must already contain a
      // query string.
      String str = WeShopDetailPageView.getProductItem(this.detailView).detailUrl + "&SkuID=" + WeShopDetailPageView.getSkuId(this.detailView) + "&BuyCount=" + WeShopDetailPageView.getBuyCountView(this.detailView).getValue();
      ActionItem localActionItem = new ActionItem();
      localActionItem.actionType = 230;
      localActionItem.actionParam = str;
      ActionHelper.handleAction(WeShopDetailPageView.getActivity(this.detailView), localActionItem, null);
    }
  }
}
