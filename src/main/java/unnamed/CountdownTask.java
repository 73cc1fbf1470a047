/*
 * Counts down seconds on a background thread for the login view's send-code button. The button is
 * disabled first, relabelled with the remaining count each second, and re-enabled with its normal
 * label once the loop ends.
 */
package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3469940.view.WeShopLoginView;
import cn.zhui.client3469940.R;

public final class CountdownTask extends AsyncTask
{
  private WeShopLoginView loginView;

  CountdownTask(WeShopLoginView loginView)
  {
    this.loginView = loginView;
  }

  /**
   * Publishes start[0], start[0]-1 and so on down to 0, sleeping one second after each. A start of
   * 60 therefore yields 61 updates over about 61 seconds.
   */
  private Void runCountdown(Integer[] start)
  {
    for (int i = start[0]; i >= 0; i--)
    {
      publishProgress(new Integer[] { i });
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }

  protected final Object doInBackground(Object[] params)
  {
    return runCountdown((Integer[])params);
  }

  protected final void onPostExecute(Object result)
  {
    WeShopLoginView.getSendCodeButton(this.loginView).setEnabled(true);
    WeShopLoginView.getSendCodeButton(this.loginView).setText(R.string.send_code);
  }

  protected final void onProgressUpdate(Object[] params)
  {
    Integer[] seconds = (Integer[])params;
    // The current second replaces the "#" placeholder in the countdown string.
    WeShopLoginView.getSendCodeButton(this.loginView).setText(WeShopLoginView.getActivity(this.loginView).getString(R.string.resend_countdown).replace("#", String.valueOf(seconds[0])));
  }

  protected final void onPreExecute()
  {
    WeShopLoginView.getSendCodeButton(this.loginView).setEnabled(false);
  }
}
