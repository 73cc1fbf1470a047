package unnamed;

import android.content.Context;

import cn.zhui.client3469940.view.WeShopLogisticView;

final class LogisticQueryRunnable
  implements Runnable
{
  final LogisticItemClickListener parent;

  LogisticQueryRunnable(LogisticItemClickListener paramLogisticItemClickListener)
  {
    this.parent = paramLogisticItemClickListener;
  }

  /**
   * Queries the item's actionParam on a worker thread. The loading dialog is dismissed on both
   * paths, but only a successful query posts a result.
   */
  public final void run()
  {
    try
    {
      LogisticInfo localLogisticInfo = ApiClient.getLogisticInfo((Context)WeShopLogisticView.getActivity(this.parent.logisticView), this.parent.item.actionParam);
      WeShopLogisticView.getLoadingDialog(this.parent.logisticView).dismiss();
      WeShopLogisticView.getMainHandler(this.parent.logisticView).post(new LogisticResultRunnable(this, localLogisticInfo));
      return;
    }
    catch (Exception localException)
    {
      WeShopLogisticView.getLoadingDialog(this.parent.logisticView).dismiss();
      localException.printStackTrace();
    }
  }
}
