/*
 * Runs on the main thread to show the message of a failed or errored send-code request through the
 * login view's message helper.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopLoginView;

final class SendCodeResultRunnable
  implements Runnable
{
  private SendCodeRunnable parent;
  private StatusResult result;

  SendCodeResultRunnable(SendCodeRunnable parent, StatusResult result)
  {
    this.parent = parent;
    this.result = result;
  }

  public final void run()
  {
    WeShopLoginView.showMessage(this.parent.parent.loginView, WeShopLoginView.getActivity(this.parent.parent.loginView), this.result.message);
  }
}
