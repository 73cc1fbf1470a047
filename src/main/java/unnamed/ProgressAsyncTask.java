/*
 * Animates a scroll on WeShopUserInfoView by splitting a distance into fixed steps. The background
 * loop publishes one progress update per step, pausing 10 ms between them. Each update runs on the
 * UI thread, works out that step's size and applies it with applyScrollStep. Execute with two
 * Integers: the total distance and a signed step whose sign gives the direction.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.zhui.client3469940.view.WeShopUserInfoView;

public final class ProgressAsyncTask extends AsyncTask {

	public ProgressAsyncTask(WeShopUserInfoView view)
	{
		this.view = view;
	}

	// integer[0] is the total distance, integer[1] the signed step size
	private Void runProgressLoop(Integer[] params)
	{
		// Steps are rounded up, so distance 25 with step -10 gives 25/10 = 2, plus 1 for remainder
		// 5, making 3. A zero step throws ArithmeticException, and a non-positive distance gives
		// no steps.
		int steps = params[0] / Math.abs(params[1]);
		if (params[0] % Math.abs(params[1]) != 0)
			steps++;
		for (int i = 0; i < steps; i++)
		{
			publishProgress(new Integer[] { params[0], params[1], i + 1 });
			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		return runProgressLoop((Integer[])params);
	}

	@Override
	protected final void onProgressUpdate(Object[] values)
	{
		Integer[] progress = (Integer[])values;
		// Uses the 1-based step index: with 25 and -10, step 1 leaves 15 and moves -10, and step 3
		// leaves -5 and moves -(10-5) = -5, for a total of -25.
		int left = progress[0] - Math.abs(progress[1]) * progress[2];
		int step;
		// The last step only covers the remainder of the distance
		if (progress[1] < 0)
		{
			if (left > 0)
				step = progress[1];
			else
				step = -(Math.abs(progress[1]) - Math.abs(left));
		} else
		{
			if (left > 0)
				step = progress[1];
			else
				step = Math.abs(progress[1]) - Math.abs(left);
		}

		WeShopUserInfoView.applyScrollStep(view, step);
	}

	@Override
	protected final void onPreExecute()
	{
		// onPreExecute runs on the thread that calls execute, normally the UI thread, so that
		// thread's priority is raised, not the background worker's.
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}

	private WeShopUserInfoView view;
}
