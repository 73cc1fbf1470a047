/*
 * Posted by SubmitEvaluationTask after the URL request succeeds; it shows a success toast, sets
 * result code 60235 on the activity and finishes it. SubmitSuccessRunnable does the same with 222
 * for the direct-comment path.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

final class SubmitDoneRunnable implements Runnable {
    private SubmitEvaluationTask outer;

    SubmitDoneRunnable(SubmitEvaluationTask submitEvaluationTask) {
        this.outer = submitEvaluationTask;
    }

    @Override
    public void run() {
        Toast.makeText(WeShopEvaluationView.getActivity(outer.outer.view),
            R.string.weshop_evaluation_success,
            Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(outer.outer.view).setResult(60235);
        WeShopEvaluationView.getActivity(outer.outer.view).finish();
    }
}
