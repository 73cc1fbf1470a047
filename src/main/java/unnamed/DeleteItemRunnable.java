package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Sends the delete request off the main thread. Then it posts either the server's failure message
 * (or the default one after an error) or the row fade-out to the main handler.
 */
final class DeleteItemRunnable
  implements Runnable
{
  final DeleteClickListener clickSource;

  DeleteItemRunnable(DeleteClickListener clickSource)
  {
    this.clickSource = clickSource;
  }

  public final void run()
  {
    try
    {
      StatusResult result = ApiClient.deleteComment(WeShopDetailPageView.getActivity(this.clickSource.adapter.detailView), this.clickSource.comment.id);
      if (!result.success)
      {
        WeShopDetailPageView.getUiHandler(this.clickSource.adapter.detailView).post(new ShowDeleteResultRunnable(this, result));
        return;
      }
      WeShopDetailPageView.getUiHandler(this.clickSource.adapter.detailView).post(new FadeOutRunnable2(this));
      return;
    }
    catch (Exception e)
    {
      // After an exception the row stays and the default error message is shown.
      e.printStackTrace();
      StatusResult result = new StatusResult();
      result.message = WeShopDetailPageView.getActivity(this.clickSource.adapter.detailView).getString(R.string.error_default);
      WeShopDetailPageView.getUiHandler(this.clickSource.adapter.detailView).post(new ShowDeleteResultRunnable(this, result));
    }
  }
}
