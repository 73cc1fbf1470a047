/*
 * Click handler that returns to the main activity: CLEAR_TOP finishes the activities above it, and
 * SINGLE_TOP reuses it instead of creating a new instance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.main;
import cn.zhui.client3469940.view.WeShopMyOrderView;

public final class MyOrderClickListener implements View.OnClickListener {

    private WeShopMyOrderView orderView;

    public MyOrderClickListener(final WeShopMyOrderView orderView) {
        this.orderView = orderView;
    }


    public final void onClick(final View view) {

        final Intent intent = new Intent(WeShopMyOrderView.getActivity(this.orderView), main.class);

        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);

        // FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(536870912);

        WeShopMyOrderView.getActivity(this.orderView).startActivity(intent);
    }
}
