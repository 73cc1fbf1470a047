package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.zhui.client3469940.BaseActivity;

/**
* 按步长分段发布进度的任务
*/
public final class BatchProgressTask extends AsyncTask<Integer, Integer, Void>
{

  public BatchProgressTask(BaseActivity param)
  {
	  this.activity = param;
  }

  protected final void onPostExecute(Void paramVoid)
  {
	  BaseActivity.setStepRunning(this.activity, false);
    super.onPostExecute(paramVoid);
  }

  protected final void onPreExecute()
  {
	  BaseActivity.setStepRunning(this.activity, true);
    Process.setThreadPriority(-19);
    super.onPreExecute();
  }

  protected final void onProgressUpdate(Integer[] paramArrayOfInteger)
  {
	int arrayOfInteger1[] = new int[3];
	arrayOfInteger1[0] = paramArrayOfInteger[0].intValue();
	arrayOfInteger1[1] = paramArrayOfInteger[1].intValue();
    arrayOfInteger1[2] = paramArrayOfInteger[2].intValue();
	int j = arrayOfInteger1[0] - Math.abs(arrayOfInteger1[1]) * arrayOfInteger1[2];

    if (arrayOfInteger1[1] < 0)
    {
      if (j > 0)
      {
        int l = arrayOfInteger1[1];
     
        BaseActivity.applyStep(this.activity, l);
        return;
      }
      int k = -(Math.abs(arrayOfInteger1[1]) - Math.abs(j));
     
      BaseActivity.applyStep(this.activity, k);
      return;
    }
    if (j > 0)
    {
      int i = arrayOfInteger1[1];
      
      BaseActivity.applyStep(this.activity, i);
      return;
    }
    int m = Math.abs(arrayOfInteger1[1]) - Math.abs(j);

    BaseActivity.applyStep(this.activity, m);
  }

  protected final Void doInBackground(Integer[] paramArrayOfInteger)
  {
	int arrayOfInteger[] = new int[2];
	arrayOfInteger[0] = paramArrayOfInteger[0].intValue();
	arrayOfInteger[1] = paramArrayOfInteger[1].intValue();

    int i = arrayOfInteger[0] / Math.abs(arrayOfInteger[1]);

    if (arrayOfInteger[0] % Math.abs(arrayOfInteger[1]) != 0)
      i++;
    int j = 0;
    int k = i;
    while (j < k)
    {
      Integer[] arrayOfInt = new Integer[3];
      arrayOfInt[0] = paramArrayOfInteger[0].intValue();
      arrayOfInt[1] = paramArrayOfInteger[1].intValue();
      arrayOfInt[2] = (j + 1);
      publishProgress(arrayOfInt);
      j++;
    }
    return null;
  }
  
  /**
   * 当前baseactivity
   */
  private BaseActivity activity;
}
