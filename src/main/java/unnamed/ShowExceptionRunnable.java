/*
 * Posted by SubmitEvaluationTask when submitting throws; on the handler's thread it shows the
 * exception's message in the evaluation view's message dialog.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopEvaluationView;

final class ShowExceptionRunnable implements Runnable {
    private SubmitEvaluationTask outer;
    private Exception           error;

    ShowExceptionRunnable(SubmitEvaluationTask task, Exception e) {
        this.outer = task;
        this.error = e;
    }

    @Override
    public void run() {
        WeShopEvaluationView.showMessageDialog(
            outer.outer.view,
            WeShopEvaluationView.getActivity(outer.outer.view),
            error.getMessage());
    }
}
