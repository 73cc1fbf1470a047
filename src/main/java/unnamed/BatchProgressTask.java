/*
 * Splits a distance into fixed-size steps on a background thread and applies each step on the UI
 * thread through BaseActivity.applyStep. The activity is marked as running a step from
 * onPreExecute until onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.zhui.client3469940.BaseActivity;

/**
* 按步长分段发布进度的任务
*/
public final class BatchProgressTask extends AsyncTask<Integer, Integer, Void>
{

  public BatchProgressTask(BaseActivity activity)
  {
	  this.activity = activity;
  }

  protected final void onPostExecute(Void result)
  {
	  BaseActivity.setStepRunning(this.activity, false);
    super.onPostExecute(result);
  }

  protected final void onPreExecute()
  {
	  BaseActivity.setStepRunning(this.activity, true);
    Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
    super.onPreExecute();
  }

  protected final void onProgressUpdate(Integer[] progress)
  {
	int distance = progress[0];
	int step = progress[1];
	// left is what remains after i steps. For distance 10 and step 4, steps 1, 2 and 3 give left
	// 6, 2 and -2, so the third update applies 4 - 2 = 2 and the total is 10.
	int left = distance - Math.abs(step) * progress[2];

    // A negative step moves the other way, so the shortened last step keeps the minus sign.
    if (step < 0)
    {
      if (left > 0)
      {
        BaseActivity.applyStep(this.activity, step);
        return;
      }
      BaseActivity.applyStep(this.activity, -(Math.abs(step) - Math.abs(left)));
      return;
    }
    if (left > 0)
    {
      BaseActivity.applyStep(this.activity, step);
      return;
    }
    BaseActivity.applyStep(this.activity, Math.abs(step) - Math.abs(left));
  }

  protected final Void doInBackground(Integer[] params)
  {
	int distance = params[0];
	int step = params[1];

    // The step count rounds up: 10 / 4 gives 2, plus one for the remainder, making 3.
    int steps = distance / Math.abs(step);

    if (distance % Math.abs(step) != 0)
      steps++;
    for (int i = 0; i < steps; i++)
    {
      publishProgress(distance, step, i + 1);
    }
    return null;
  }
  
  /**
   * 当前baseactivity
   */
  private BaseActivity activity;
}
