package unnamed;

import cn.zhui.client3469940.view.WeShopEvaluationView;

/**
 * Callback run when the evaluation page is ready to show its content.
 * 
 */
public final class EvaluationRefreshCallback implements ContentShowCallback {
    private WeShopEvaluationView page;

    public EvaluationRefreshCallback(WeShopEvaluationView evaluationView) {
        page = evaluationView;
    }

    @Override
    public void onContentShow() {
        // Reloads the page content from its current source each time the page signals it is ready.
        WeShopEvaluationView.loadContent(page, WeShopEvaluationView.getContentSource(page));
    }

}
