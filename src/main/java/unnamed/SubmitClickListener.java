/*
 * A click hides the soft keyboard and shows a toast when the content is invalid. Otherwise it
 * joins the uploaded picture ids and runs SubmitEvaluationTask on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Both fields are package-private so SubmitEvaluationTask and its result runnables can read
     * them.
     */
    final WeShopEvaluationView view;
    final ActionItem actionItem;

    public SubmitClickListener(WeShopEvaluationView evaluationView,
        ActionItem act) {
        this.view = evaluationView;
        this.actionItem = act;
    }

    @Override
    public void onClick(View v) {
        WeShopEvaluationView.getInputMethodManager(view).hideSoftInputFromWindow(
            WeShopEvaluationView.getContentEdit(view).getWindowToken(), 0);
        if (!WeShopEvaluationView.isContentValid(view)) {
            Toast.makeText(WeShopEvaluationView.getActivity(view),
                R.string.weshop_evaluation_valid, Toast.LENGTH_SHORT).show();
        } else {
            String picIds = "";
            // Takes each upload group's first picture id with a comma after it, so ids 11 and 12
            // give "11,12,", and no groups give "".
            for (int i = 0; i < WeShopEvaluationView.getUploadGroups(view).size(); i++) {
                picIds +=
                    ((UploadedPicture) ((UploadGroup) WeShopEvaluationView.getUploadGroups(view).get(i))
                        .pictures.get(0)).id + ",";
            }
            new Thread(new SubmitEvaluationTask(this, picIds)).start();
        }
    }
}
