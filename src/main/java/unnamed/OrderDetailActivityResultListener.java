package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.view.WeShopOrderDetailPage;

/**
 * Handles activity results for the order detail page. Only result code 60235 (the order changed)
 * reloads it; requestCode and data are ignored.
 */
public final class OrderDetailActivityResultListener implements ActivityResultListener {
    final WeShopOrderDetailPage page;

    public OrderDetailActivityResultListener(WeShopOrderDetailPage page) {
        this.page = page;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 60235) {
            new Thread(new PaymentResultTask(this, resultCode)).start();
        }
    }
}
