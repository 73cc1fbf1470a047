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
	private Void runProgressLoop(Integer integer[])
	{
		// Ceiling division, and the step must be nonzero: distance 25 with step 10 gives 3 steps.
		int steps = integer[0].intValue() / Math.abs(integer[1].intValue());
		if (integer[0].intValue() % Math.abs(integer[1].intValue()) != 0)
			steps++;
		for (int i = 0; i < steps; i++)
		{
			publishProgress(new Integer[] { integer[0], integer[1], Integer.valueOf(i + 1) });
			try
			{
				// Spaces the published steps about 10 ms apart.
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
	protected final Object doInBackground(Object obj[])
	{
		return runProgressLoop((Integer[])obj);
	}

	@Override
	protected final void onProgressUpdate(Object obj[])
	{
		Integer integer[] = (Integer[])obj;
		// Distance left after step i: 25 with step 10 at step 3 gives -5, so the last move is 5
		// (or -5).
		int i = integer[0].intValue() - Math.abs(integer[1].intValue()) * integer[2].intValue();
		int j;
		// The last step only covers the remainder of the distance
		if (integer[1].intValue() < 0)
		{
			if (i > 0)
				j = integer[1].intValue();
			else
				j = -(Math.abs(integer[1].intValue()) - Math.abs(i));
		} else
		{
			if (i > 0)
				j = integer[1].intValue();
			else
				j = Math.abs(integer[1].intValue()) - Math.abs(i);
		}

		WeShopUserInfoView.applyScrollStep(view, j);
	}

	@Override
	protected final void onPreExecute()
	{
		// This runs on the thread that calls execute(), so that thread's priority is raised.
		Process.setThreadPriority(-19);
		super.onPreExecute();
	}

	private WeShopUserInfoView view;
}
