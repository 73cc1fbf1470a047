/*
 * Applies the result of picture selection to the evaluation view. For request 60234 with result
 * 50000 it stores the returned picture list, then either shows the preview list and starts uploads
 * for pending pictures, or, with one picture or none, shows the add-picture view again.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopEvaluationView;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PictureResultHandler implements ActivityResultListener {
    private WeShopEvaluationView view;

    public PictureResultHandler(WeShopEvaluationView evaluationView) {
        view = evaluationView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
        Intent data) {
        if (requestCode == 60234 && resultCode == 50000) {
            ArrayList items = data
                .getParcelableArrayListExtra("SelectedPics");
            // Without the extra, the earlier selected list is kept and used below.
            if (items != null) {
                WeShopEvaluationView.setSelectedPics(view, items);
            }
            // The preview list needs more than one entry; a single entry takes the else branch,
            // like an empty list.
            if (WeShopEvaluationView.getSelectedPics(view).size() > 1) {
                WeShopEvaluationView.getAddPictureView(view).setVisibility(View.GONE);
                WeShopEvaluationView.getPictureListView(view).setVisibility(View.VISIBLE);
                WeShopEvaluationView.setPreviewAdapter(view, new PicturePreviewAdapter(view,
                    WeShopEvaluationView.getSelectedPics(view)));
                WeShopEvaluationView.getPictureListView(view).setAdapter(WeShopEvaluationView.getPreviewAdapter(view));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WeShopEvaluationView.getContentLayout(view)
                    .getLayoutParams();
                // Puts the content layout below the horizontal list, so the previews sit above it;
                // the rule is added to the existing params each time.
                params.addRule(RelativeLayout.BELOW, R.id.HorizontalListView);
                WeShopEvaluationView.getContentLayout(view).setLayoutParams(params);
                // Covers positions 0 through count minus 2, so the adapter's last position never
                // gets an upload task; with three entries only 0 and 1 are checked.
                for (int i = 0; i < WeShopEvaluationView.getPreviewAdapter(view).getCount() - 1;
                    i++) {
                    // Entries whose uploadStatus is already 100 get no new task.
                    if (WeShopEvaluationView.getPreviewAdapter(view).getPicture(i).uploadStatus != 100) {
                        PictureUploadTask task = new PictureUploadTask(
                            view, i);
                        if (Build.VERSION.SDK_INT >= 11) {
                            // The pool is shut down once the task is in, so its thread ends with
                            // the upload.
                            ThreadPoolExecutor uploadPool = new ThreadPoolExecutor(3, 100, 0L,
                                    TimeUnit.MILLISECONDS,
                                    new LinkedBlockingQueue());
                            task.executeOnExecutor(uploadPool);
                            uploadPool.shutdown();
                        } else {
                            task.execute();
                        }
                    }
                }
            } else {
                WeShopEvaluationView.getAddPictureView(view).setVisibility(View.VISIBLE);
                WeShopEvaluationView.getPictureListView(view).setVisibility(View.GONE);
            }
        }
    }
}
