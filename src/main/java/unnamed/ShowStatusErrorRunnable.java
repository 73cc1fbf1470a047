/*
 * Posted by SubmitEvaluationTask when the StatusInfo of the URL request reports failure; it shows
 * that status message in the evaluation view's message dialog.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopEvaluationView;

final class ShowStatusErrorRunnable implements Runnable {
    private SubmitEvaluationTask outer;
    private StatusResult        result;

    ShowStatusErrorRunnable(SubmitEvaluationTask submitEvaluationTask,
        StatusResult sResult) {
        this.outer = submitEvaluationTask;
        this.result = sResult;
    }

    @Override
    public void run() {
        WeShopEvaluationView.showMessageDialog(outer.outer.view,
            WeShopEvaluationView.getActivity(outer.outer.view),
            result.message);
    }
}
