/*
 * Sends the receiver address form to the server on the worker thread started by
 * ReceiverAddressSaveClickListener. A new address is built into a WsReceiverAdd request URL and
 * sent through HttpClient, while an edited one goes through ApiClient.updateReceiver. On success
 * the activity finishes with the ReceiverInfo as its result: 10003 for an add, 10001 for a modify.
 * Failures post a runnable that shows the message on the UI thread, and the loading dialog is
 * dismissed on every path.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;

import java.net.URLEncoder;

final class ReceiverAddressSaveTask implements Runnable {
    final ReceiverAddressSaveClickListener outer;
    
    ReceiverAddressSaveTask(ReceiverAddressSaveClickListener outer) {
        this.outer = outer;
    }
    
    @Override
    public final void run() {
        try {
            if (!WeShopReceiverAddressAddView.isModify(outer.view)) {
                BaseActivity context = WeShopReceiverAddressAddView.getActivity(outer.view);
                ReceiverInfo receiver = WeShopReceiverAddressAddView.getReceiverInfo(outer.view);
                
                StringBuilder sb = new StringBuilder();
                
                sb.append(AppConfig.getServerUrl(context, ""));
                sb.append("/weshop/user/WsReceiverAdd.");
                sb.append(AppConfig.pageExtension);
                sb.append("?Province=");
                sb.append(receiver.province);
                sb.append("&City=");
                sb.append(receiver.city);
                sb.append("&District=");
                sb.append(receiver.district);
                sb.append("&postCode=");
                // Only the free-text fields are URL-encoded, using the one-argument
                // URLEncoder.encode and so the platform default charset. The numeric ids, phone
                // parts and default flag are appended as they are.
                sb.append(URLEncoder.encode(receiver.postCode));
                sb.append("&address=");
                sb.append(URLEncoder.encode(receiver.address));
                sb.append("&receiverName=");
                sb.append(URLEncoder.encode(receiver.receiverName));
                sb.append("&mobileNumber=");
                sb.append(URLEncoder.encode(receiver.mobileNumber));
                sb.append("&areaCode=");
                sb.append(receiver.areaCode);
                sb.append("&phoneNumber=");
                sb.append(receiver.phoneNumber);
                sb.append("&phoneExt=");
                sb.append(receiver.phoneExt);
                sb.append("&IsDefault=");
                // The boolean is appended as the literal text true or false.
                sb.append(receiver.isDefault);
                sb.append(AppConfig.getCommonParams(context));
                
                ReceiverSaveResponse result = new ReceiverSaveResponse(HttpClient.request(context, sb.toString(), 0, true, false));
                
                if (result.status.success) {
                    Intent intent = new Intent();
                    // The receiverId from the response is copied onto ReceiverInfo before it is
                    // returned, so the caller gets the id of the saved record.
                    WeShopReceiverAddressAddView.getReceiverInfo(outer.view).receiverId = result.receiverId;
                    intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(outer.view));
                    WeShopReceiverAddressAddView.getActivity(outer.view).setResult(10003, intent);
                    WeShopReceiverAddressAddView.getActivity(outer.view).finish();
                } else {
                    WeShopReceiverAddressAddView.getUiHandler(outer.view).post(new ReceiverAddressSaveFailRunnable(this, result));
                }
            } else {
                StatusResult result = ApiClient.updateReceiver(WeShopReceiverAddressAddView.getActivity(outer.view), WeShopReceiverAddressAddView.getReceiverInfo(outer.view));
                if (result.success) {
                    Intent intent = new Intent();
                    intent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(outer.view));
                    WeShopReceiverAddressAddView.getActivity(outer.view).setResult(10001, intent);
                    WeShopReceiverAddressAddView.getActivity(outer.view).finish();
                } else {
                    WeShopReceiverAddressAddView.getUiHandler(outer.view).post(new ReceiverAddressUpdateFailRunnable(this, result));
                }
            }
            
            // Reached after either branch, so the dialog closes whether the save succeeded or a
            // failure message was posted.
            outer.view.loadingDialog.dismiss();
        } catch (Exception e) {
            outer.view.loadingDialog.dismiss();
            e.printStackTrace();
            // Any exception, such as a network or parsing error, is reported with the generic
            // error_default text through the same runnable used for failed updates.
            StatusResult error = new StatusResult();
            error.message = WeShopReceiverAddressAddView.getActivity(outer.view).getString(R.string.error_default);
            WeShopReceiverAddressAddView.getUiHandler(outer.view).post(new ReceiverAddressUpdateFailRunnable(this, error));
        }
    }
}
