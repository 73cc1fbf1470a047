/*
 * Shows a long toast made of the localized network-error text, a colon and the WebView's error
 * description, using the detail view's activity. AroundDetailWebViewClient posts it to the UI
 * handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Toast;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAroundDetailView;

final class ErrorToastRunnable implements Runnable {
    private AroundDetailWebViewClient client;
    private String message;
    
    ErrorToastRunnable(AroundDetailWebViewClient client, String message) {
        this.client = client;
        this.message = message;
    }
    
    @TargetApi(8)
    public final void run() {
        Toast.makeText(WeShopAroundDetailView.getActivity(client.aroundDetailView), WeShopAroundDetailView.getActivity(client.aroundDetailView).getString(R.string.hint_network_error) + ": " + message, Toast.LENGTH_LONG).show();
    }
    
}
