package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.MapCardActivity;

public final class MapCardHeaderView extends LinearLayout
{
  public MapCardHeaderView(MapCardActivity param, Context paramContext)
  {
	  super(paramContext);
      inflate(paramContext, 2130903109, this);
      MapCardActivity.setImageView(param, (ImageView)findViewById(2131362080));
      MapCardActivity.setNameView(param, (TextView)findViewById(2131362008));
      MapCardActivity.setAddressView(param, (TextView)findViewById(2131362085));
      MapCardActivity.setDescriptionView(param, (TextView)findViewById(2131362083));
      MapCardActivity.setPhoneView(param, (TextView)findViewById(2131362089));
      MapCardActivity.setPhoneLayout(param, (RelativeLayout)findViewById(2131362087));
      MapCardActivity.loadCard(param);
  }
}
