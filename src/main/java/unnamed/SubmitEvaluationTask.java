/*
 * Sends an evaluation from a background thread and reports back through the view's handler. With
 * evaluateDirectly it calls ApiClient.postComment; otherwise it builds a request URL from the
 * order params, the text and the picture ids. Success posts SubmitSuccessRunnable or
 * SubmitDoneRunnable, failure posts the matching error runnable, and any exception posts
 * ShowExceptionRunnable.
 */
package unnamed;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

import java.net.URLEncoder;

final class SubmitEvaluationTask implements Runnable {
    final SubmitClickListener outer;
    /**
     * Holds the comma-joined picture ids from SubmitClickListener, not the evaluation text.
     */
    private String text;

    SubmitEvaluationTask(SubmitClickListener listener, String text) {
        this.outer = listener;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            String content =
                WeShopEvaluationView.getContentEdit(outer.view).getText().toString();
            // Empty text with pictures attached falls back to the weshop_evaluation_content
            // string; empty text with no pictures is sent empty.
            if (content.equals("") && !text.equals("")) {
                content =
                    WeShopEvaluationView.getActivity(outer.view).getString(
                        R.string.weshop_evaluation_content);
            }
            if (outer.actionItem.evaluateDirectly) {
                ShopDetailItem reply =
                    ApiClient.postComment(
                        WeShopEvaluationView.getActivity(outer.view),
                        0L,
                        content,
                        0L,
                        0L,
                        0L,
                        text,
                        WeShopEvaluationView.getOrderParams(outer.view));
                if (!reply.status.success) {
                    // Every UI step goes through the handler because run executes on the plain
                    // thread that SubmitClickListener started.
                    WeShopEvaluationView.getHandler(outer.view).post(
                        new ShowSubmitResultRunnable(this, reply));
                } else {
                    WeShopEvaluationView.getHandler(outer.view).post(new SubmitSuccessRunnable(this));
                }
            } else {
                BaseActivity activity = WeShopEvaluationView.getActivity(outer.view);
                String orderParams = WeShopEvaluationView.getOrderParams(outer.view);
                StringBuilder sb = new StringBuilder();
                // The parameters follow in order: orderParams, msg, PicIds, then the common
                // params. URLEncoder.encode with one argument uses the platform default charset,
                // so "11,12," is sent as 11%2C12%2C.
                sb.append(AppConfig.getServerUrl(activity, ""))
                    .append("/weshop/order/WsOrderFinish.")
                    .append(AppConfig.pageExtension)
                    .append("?")
                    .append(orderParams)
                    .append("&msg=")
                    .append(URLEncoder.encode(content))
                    .append("&PicIds=")
                    .append(URLEncoder.encode(text))
                    .append(AppConfig.getCommonParams(activity));
                String url = sb.toString();
                // Only the StatusInfo node of the response is read to decide success.
                StatusResult result = new StatusResult(
                    HttpClient.request(activity, url, 0, true, false)
                        .getNode("StatusInfo"));
                if (!result.success) {
                    WeShopEvaluationView.getHandler(outer.view).post(
                        new ShowStatusErrorRunnable(this, result));
                } else {
                    WeShopEvaluationView.getHandler(outer.view).post(new SubmitDoneRunnable(this));
                }
            }
        } catch (Exception e) {
            WeShopEvaluationView.getHandler(outer.view).post(new ShowExceptionRunnable(this, e));
        }
    }
}
