/*
 * Posted by SubmitEvaluationTask when ApiClient.postComment returns an unsuccessful status; it
 * shows that status message in the evaluation view's message dialog.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopEvaluationView;

final class ShowSubmitResultRunnable implements Runnable {
    private SubmitEvaluationTask outer;
    private ShopDetailItem      result;

    ShowSubmitResultRunnable(SubmitEvaluationTask evaluationTask,
        ShopDetailItem item) {
        this.outer = evaluationTask;
        this.result = item;
    }

    @Override
    public void run() {
        WeShopEvaluationView.showMessageDialog(outer.outer.view,
            WeShopEvaluationView.getActivity(outer.outer.view),
            result.status.message);
    }
}
