package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.zhui.client3469940.view.WeShopLoginView;
import cn.zhui.client3469940.R;

public final class SendCodeClickListener
  implements View.OnClickListener
{
  final WeShopLoginView loginView;

  public SendCodeClickListener(WeShopLoginView loginView)
  {
    this.loginView = loginView;
  }

  public final void onClick(View v)
  {
    // Empty and wrong-length numbers get separate long toasts; only exactly 11 characters pass.
    if (WeShopLoginView.getPhoneEditText(this.loginView).getText().length() == 0)
    {
      Toast.makeText(WeShopLoginView.getActivity(this.loginView), R.string.phone_empty, Toast.LENGTH_LONG).show();
      return;
    }
    if (WeShopLoginView.getPhoneEditText(this.loginView).getText().length() != 11)
    {
      Toast.makeText(WeShopLoginView.getActivity(this.loginView), R.string.phone_invalid, Toast.LENGTH_LONG).show();
      return;
    }
    // The countdown starts at once, whatever the request outcome, so the button stays disabled;
    // it runs beside the app's other tasks, from 60 down to 0.
    new Thread(new SendCodeRunnable(this)).start();
    new CountdownTask(this.loginView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[] { Integer.valueOf(60) });
  }
}
