/*
 * Opens the phone dialer prefilled with the phone number of the card currently shown in the parent
 * loader's MapCardActivity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zhui.client3469940.MapCardActivity;

final class DialContactListener
  implements View.OnClickListener
{
  DialContactListener(MapCardLoader parent) {
	  this.parent = parent;
  }
  
  public final void onClick(View v)
  {
    Uri number = Uri.parse("tel:" + MapCardActivity.getCard(parent.activity).phone);
    // ACTION_DIAL only fills in the number; the user still has to place the call.
    parent.activity.startActivity(new Intent(Intent.ACTION_DIAL, number));
  }
    private MapCardLoader parent;
}
