/*
 * Posted by SubmitEvaluationTask when postComment succeeds; it shows a success toast, sets result
 * code 222 on the evaluation activity and finishes it.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

final class SubmitSuccessRunnable implements Runnable {
    private SubmitEvaluationTask outer;

    SubmitSuccessRunnable(SubmitEvaluationTask evaluationTask) {
        this.outer = evaluationTask;
    }

    @Override
    public void run() {
        Toast.makeText(WeShopEvaluationView.getActivity(outer.outer.view),
            R.string.weshop_evaluation_success,
            Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(outer.outer.view).setResult(222);
        WeShopEvaluationView.getActivity(outer.outer.view).finish();
    }

}
