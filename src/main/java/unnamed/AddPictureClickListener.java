/*
 * Opens picture selection for the evaluation view when it has at least one cover info, and
 * otherwise posts ShowHintRunnable to the view's handler to show an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.view.WeShopEvaluationView;

import java.io.Serializable;

/**
 * Listener to handle add picture click event.
 * 
 */
public final class AddPictureClickListener implements View.OnClickListener {
    /**
     * Package-private so ShowHintRunnable can reach the view through this listener.
     */
    final WeShopEvaluationView view;

    public AddPictureClickListener(WeShopEvaluationView evaluationView) {
        view = evaluationView;
    }

    @Override
    public void onClick(View v) {
        if (WeShopEvaluationView.getCoverInfos(view).size() > 0) {
            Intent intent = new Intent(WeShopEvaluationView.getActivity(view),
                BaseActivity.class);
            ActionItem act = new ActionItem();
            act.actionType = 200007;
            intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverInfos(view).get(0));
            intent.putExtra("ActionItem", act);
            intent.putParcelableArrayListExtra("SelectedPics",
                WeShopEvaluationView.getSelectedPics(view));
            // Request code 60234 is the code PictureResultHandler checks, together with result
            // code 50000, before it reads SelectedPics back.
            WeShopEvaluationView.getActivity(view).startActivityForResult(intent, 60234);
        } else {
            WeShopEvaluationView.getHandler(view).post(new ShowHintRunnable(this));
        }
    }
}
