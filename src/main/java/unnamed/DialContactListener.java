package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zhui.client3469940.MapCardActivity;

final class DialContactListener
  implements View.OnClickListener
{
  DialContactListener(MapCardLoader param) {
	  parent = param;
  }
  
  public final void onClick(View paramView)
  {
    Uri localUri = Uri.parse("tel:" + MapCardActivity.getCard(parent.activity).phone);
    Intent localIntent = new Intent("android.intent.action.DIAL", localUri);
    parent.activity.startActivity(localIntent);
  }
    private MapCardLoader parent;
}
