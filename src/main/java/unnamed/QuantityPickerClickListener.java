/*
 * Confirms the quantity picker. It closes the dialog, copies the range's current value into the
 * order item's buyCount, and shows that value through the Tips_Quantity format string.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.MyRange;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;

public final class QuantityPickerClickListener implements View.OnClickListener {
    private WeShopOrderSubmitView submitView;
    private Dialog dialog;
    private MyRange range;
    
    public QuantityPickerClickListener(WeShopOrderSubmitView view, Dialog d, MyRange r) {
        submitView = view;
        dialog = d;
        range = r;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        WeShopOrderSubmitView.getItem(submitView).buyCount = range.getValue();
        // Formats Tips_Quantity with the same range value stored above; for example, a value of 3
        // fills the format with 3.
        WeShopOrderSubmitView.getQuantityText(submitView).setText(String.format(submitView.getResources().getString(R.string.Tips_Quantity), new Object[] { Integer.valueOf(range.getValue()) }));
    }
}
