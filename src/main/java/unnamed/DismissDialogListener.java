/*
 * Closes the dialog whichever button was pressed; the evaluation view passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopEvaluationView;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(WeShopEvaluationView evaluationView) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
