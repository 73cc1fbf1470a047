/*
 * Animates the detail page's expand view open or shut in small steps. onPreExecute marks the page
 * as animating, doInBackground publishes one progress value per step with short sleeps,
 * onProgressUpdate turns each value into a scroll of the expand view on the UI thread, and
 * onPostExecute flips the collapsed flag and clears animating, hiding the view if the run was a
 * collapse.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;
import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Animation task that expands or collapses the detail view.
 * 
 */
public final class ExpandAnimationTask extends
    AsyncTask<Integer, Integer, Void> {
    private WeShopDetailPageView page;

    ExpandAnimationTask(WeShopDetailPageView detailPageView) {
        this.page = detailPageView;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        return animate(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Not yet collapsed at this point means the finished run was a collapse, so the view is
        // hidden before the flag flips.
        if (!WeShopDetailPageView.isCollapsed(page)) {
            WeShopDetailPageView.getExpandView(page).setVisibility(View.INVISIBLE);
        }
        WeShopDetailPageView.setCollapsed(page, !WeShopDetailPageView.isCollapsed(page));
        WeShopDetailPageView.setAnimating(page, false);
        super.onPostExecute(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The values are distance, step and step index, and length is what remains after this
        // step. For distance 100 and step 15 the seventh step has length -5, so it moves 10; with
        // step -22 the fifth step has length -10 and moves -12.
        int length = values[0]
            - (Math.abs(values[1]) * values[2]);
        // The last step only moves by what is left of the distance.
        int interval = (values[1] < 0)
            ? ((length > 0) ? values[1] : -(Math.abs(values[1]) - Math.abs(length)))
            : ((length > 0) ? values[1] : Math.abs(values[1]) - Math.abs(length));
        WeShopDetailPageView.scrollExpandView(page, interval);
    }

    @Override
    protected void onPreExecute() {
        WeShopDetailPageView.setAnimating(page, true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.onPreExecute();
    }

    private Void animate(Integer... params) {
        // Any parameter count other than two does nothing, and the task just finishes.
        if (params.length == 2) {
            // Rounds the step count up: 100 over 15 gives 6 with remainder 10, so there are 7
            // steps.
            int times = params[0] / Math.abs(params[1]);
            if ((params[0] % Math.abs(params[1])) != 0) {
                times++;
            }
            for (int i = 0; i < times; i++) {
                publishProgress(params[0], params[1], i + 1);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            // Expanding ends with a bounce: back by quarter steps over 10% of the distance, then
            // forward by the same amount. For distance 100 and step 15 this gives bounce 10 and a
            // quarter step of 3, so 4 moves each way, the last moving 1.
            if (params[1] > 0) {
                int bounce = (params[0] * 10) / 100;
                int bounceSteps = bounce
                    / Math.abs(params[1] / 4);
                if ((bounce % (Math.abs(params[1] / 4))) != 0) {
                    bounceSteps++;
                }
                for (int i = 0; i < bounceSteps; i++) {
                    publishProgress(bounce, -params[1] / 4, i + 1);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                for (int i = 0; i < bounceSteps; i++) {
                    publishProgress(bounce, params[1] / 4, i + 1);
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

}
