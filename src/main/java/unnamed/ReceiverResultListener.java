/*
 * Handles the result of the receiver screens opened by ReceiverClickListener. For request 60234
 * with result 10002 or 10003 and a ReceiverInfo extra, it stores the receiver in the cart info and
 * swaps the no-receiver view for the name and address views. It then records the receiver id and,
 * when freight was last asked for a different receiver, starts FreightCalcRunnable on a new
 * thread.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderCartView;
import cn.zhui.client3469940.R;

public final class ReceiverResultListener implements ActivityResultListener {

  final WeShopOrderCartView view;

  public ReceiverResultListener(final WeShopOrderCartView view) {
    this.view = view;
  }

  @Override
  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
     ReceiverInfo receiverInfo;
     if ((requestCode == 60234) && ((resultCode == 10002) || (resultCode == 10003))) {

      receiverInfo = (ReceiverInfo)data.getSerializableExtra("ReceiverInfo");
      
      if (receiverInfo != null) {
        // The order goes to this receiver from now on.
        WeShopOrderCartView.getCartInfo(this.view).receiver = receiverInfo;
        WeShopOrderCartView.getCartInfo(this.view).hasReceiver = true;
        
        WeShopOrderCartView.getReceiverNameView(this.view).setVisibility(View.VISIBLE);
        WeShopOrderCartView.getReceiverAddressView(this.view).setVisibility(View.VISIBLE);
        WeShopOrderCartView.getNoReceiverView(this.view).setVisibility(View.GONE);

        String label = WeShopOrderCartView.getActivity(this.view).getResources().getString(R.string.receiver_label);

        // The mobile number is preferred over the phone number; with neither, the name view keeps
        // its previous text.
        if (!receiverInfo.mobileNumber.equals(""))
        {
          WeShopOrderCartView.getReceiverNameView(this.view).setText(label + " " + receiverInfo.receiverName + "  " + receiverInfo.mobileNumber);
        }
        else if (!receiverInfo.phoneNumber.equals(""))
        {
          WeShopOrderCartView.getReceiverNameView(this.view).setText(label + " " + receiverInfo.receiverName + "  " + receiverInfo.phoneNumber);
        }

        WeShopOrderCartView.getReceiverAddressView(this.view).setText(receiverInfo.address);

        WeShopOrderCartView.setReceiverId(this.view, receiverInfo.receiverId);

        // Comparing with the id freight was last requested for skips a new request when the same
        // receiver is picked again.
        if (WeShopOrderCartView.getFreightReceiverId(this.view) != receiverInfo.receiverId) {
          WeShopOrderCartView.setFreightReceiverId(this.view, receiverInfo.receiverId);

          new Thread(new FreightCalcRunnable(this, receiverInfo)).start();
        }
      }
    }
  }
}
