package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3469940.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask
{
  private WeShopLoginView loginView;

  CountdownTask(WeShopLoginView paramWeShopLoginView)
  {
    this.loginView = paramWeShopLoginView;
  }

  private Void runCountdown(Integer[] paramArrayOfInteger)
  {
    // Counts from the given value down to 0 inclusive, one tick per second. For example, 60 gives
    // 61 updates and about 61 seconds.
    for (int i = paramArrayOfInteger[0].intValue(); i >= 0; i--)
    {
      Integer[] arrayOfInteger = new Integer[1];
      arrayOfInteger[0] = Integer.valueOf(i);
      publishProgress(arrayOfInteger);
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        // An interrupt is only logged and the loop goes on, so that tick simply ends early.
        localInterruptedException.printStackTrace();
      }
    }
    return null;
  }

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return runCountdown((Integer[])paramArrayOfObject);
  }

  protected final void onPostExecute(Object paramObject)
  {
    // The button is enabled again only after the count reaches 0.
    WeShopLoginView.getSendCodeButton(this.loginView).setEnabled(true);
    WeShopLoginView.getSendCodeButton(this.loginView).setText(2131165630);
  }

  protected final void onProgressUpdate(Object[] paramArrayOfObject)
  {
    Integer[] arrayOfInteger = (Integer[])paramArrayOfObject;
    // The "#" in the label string is replaced with the remaining seconds.
    WeShopLoginView.getSendCodeButton(this.loginView).setText(WeShopLoginView.getActivity(this.loginView).getString(2131165609).replace("#", String.valueOf(arrayOfInteger[0])));
  }

  protected final void onPreExecute()
  {
    WeShopLoginView.getSendCodeButton(this.loginView).setEnabled(false);
  }
}
