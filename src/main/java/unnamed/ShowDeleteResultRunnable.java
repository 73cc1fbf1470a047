/*
 * Runs on the main thread to show the message of a rejected or failed comment delete through the
 * detail page's message helper; the row is left in place.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopDetailPageView;

final class ShowDeleteResultRunnable
  implements Runnable
{
  private DeleteItemRunnable parent;
  private StatusResult result;

  ShowDeleteResultRunnable(DeleteItemRunnable parent, StatusResult result)
  {
    this.parent = parent;
    this.result = result;
  }

  public final void run()
  {
    WeShopDetailPageView.showMessage(this.parent.clickSource.adapter.detailView, WeShopDetailPageView.getActivity(this.parent.clickSource.adapter.detailView), this.result.message);
  }
}
