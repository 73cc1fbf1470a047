/*
 * Closes the dialog on any button press. Which button was pressed does not matter, and nothing
 * else happens.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3469940.view.WeShopAroundView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    
    public DialogDismissListener(WeShopAroundView weShopAroundView) {
        
    }
    
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }   
}
