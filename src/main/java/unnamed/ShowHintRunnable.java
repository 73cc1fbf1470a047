/*
 * Posted by AddPictureClickListener when the view has no cover info; it shows the
 * weshop_evaluation_img_add_error string in the evaluation view's message dialog.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

final class ShowHintRunnable implements Runnable {
    private AddPictureClickListener owner;

    ShowHintRunnable(AddPictureClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        WeShopEvaluationView.showMessageDialog(
            owner.view,
            WeShopEvaluationView.getActivity(owner.view),
            WeShopEvaluationView.getActivity(owner.view).getString(
                R.string.weshop_evaluation_img_add_error));
    }
}
