/*
 * Fetches logistics information for the selected entry on a worker thread, dismisses the view's
 * loading dialog, and posts the result to the main handler for display. On an exception it only
 * dismisses the dialog and prints the error.
 */
package unnamed;


import cn.zhui.client3469940.view.WeShopLogisticView;

final class LogisticQueryRunnable
  implements Runnable
{
  final LogisticItemClickListener parent;

  LogisticQueryRunnable(LogisticItemClickListener parent)
  {
    this.parent = parent;
  }

  public final void run()
  {
    try
    {
      LogisticInfo logisticInfo = ApiClient.getLogisticInfo(WeShopLogisticView.getActivity(this.parent.logisticView), this.parent.item.actionParam);
      WeShopLogisticView.getLoadingDialog(this.parent.logisticView).dismiss();
      WeShopLogisticView.getMainHandler(this.parent.logisticView).post(new LogisticResultRunnable(this, logisticInfo));
      return;
    }
    catch (Exception e)
    {
      WeShopLogisticView.getLoadingDialog(this.parent.logisticView).dismiss();
      e.printStackTrace();
    }
  }
}
