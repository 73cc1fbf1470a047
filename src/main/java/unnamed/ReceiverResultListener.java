package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3469940.view.WeShopOrderCartView;

public final class ReceiverResultListener implements ActivityResultListener {

  final WeShopOrderCartView view;

  public ReceiverResultListener(final WeShopOrderCartView view) {
    this.view = view;
  }

  @Override
  public final void onActivityResult(final int n, final int n2, final Intent intent) {
     ReceiverInfo receiverInfo;
     // Only request code 60234 with result 10002 or 10003 is handled. Any other result leaves the
     // receiver unchanged.
     if ((n == 60234) && ((n2 == 10002) || (n2 == 10003))) {

      receiverInfo = (ReceiverInfo)intent.getSerializableExtra("ReceiverInfo");
      
      if (receiverInfo != null) {
        // The order goes to this receiver from now on.
        WeShopOrderCartView.getCartInfo(this.view).receiver = receiverInfo;
        WeShopOrderCartView.getCartInfo(this.view).hasReceiver = true;
        
        WeShopOrderCartView.getReceiverNameView(this.view).setVisibility(View.VISIBLE);
        WeShopOrderCartView.getReceiverAddressView(this.view).setVisibility(View.VISIBLE);
        WeShopOrderCartView.getNoReceiverView(this.view).setVisibility(View.GONE);

        String str1 = WeShopOrderCartView.getActivity(this.view).getResources().getString(2131165565);

        // Mobile is preferred over phone. If both are empty, the name line keeps its earlier text.
        if (!receiverInfo.mobileNumber.equals(""))
        {
          WeShopOrderCartView.getReceiverNameView(this.view).setText(str1 + " " + receiverInfo.receiverName + "  " + receiverInfo.mobileNumber);
        }
        else if (!receiverInfo.phoneNumber.equals(""))
        {
          WeShopOrderCartView.getReceiverNameView(this.view).setText(str1 + " " + receiverInfo.receiverName + "  " + receiverInfo.phoneNumber);
        }

        WeShopOrderCartView.getReceiverAddressView(this.view).setText(receiverInfo.address);

        WeShopOrderCartView.setReceiverId(this.view, (long) receiverInfo.receiverId);

        // Freight is recalculated only when the receiver id changes, so choosing the same address
        // again sends no request. The id is recorded before the thread starts.
        if (WeShopOrderCartView.getFreightReceiverId(this.view) != receiverInfo.receiverId) {
          WeShopOrderCartView.setFreightReceiverId(this.view, receiverInfo.receiverId);

          new Thread(new FreightCalcRunnable(this, receiverInfo)).start();
        }
      }
    }
  }
}
