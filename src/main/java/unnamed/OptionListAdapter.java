package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.OptionListActivity;

import java.util.ArrayList;

/**
 * Menu adapter: each row's icon comes from its position, and its click listener from its action.
 */
public final class OptionListAdapter extends BaseAdapter
{
  ArrayList options = new ArrayList();
  private LayoutInflater inflater;
  final OptionListActivity activity;

  public OptionListAdapter(OptionListActivity activity,Context paramContext, ArrayList paramArrayList)
  {
    this.activity=activity;
    this.options = paramArrayList;
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public final int getCount()
  {
    return this.options.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.options.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    // The id is the action, not the position, so two items with the same action share an id.
    return ((OptionItem)this.options.get(paramInt)).action;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {

    OptionItem localOptionItem = (OptionItem)this.options.get(paramInt);
    // A null item returns the recycled view unchanged.
    if (localOptionItem != null)
    {
      OptionViewHolder localHolder = null;
      // This adapter uses only one layout, so any tagged view holds an OptionViewHolder.
      if ((paramView != null) && (paramView.getTag() != null))
      {
        localHolder = (OptionViewHolder)paramView.getTag();
      }
      else
      {
        localHolder = new OptionViewHolder(this);
        paramView = this.inflater.inflate(2130903148, null);
        localHolder.title = ((TextView)paramView.findViewById(2131361877));
        localHolder.icon = ((ImageView)paramView.findViewById(2131361868));

        paramView.setTag(localHolder);
      }
      localHolder.title.setText(localOptionItem.name);

      // in shifted mode every row after the first skips one icon index
      if(activity.shiftIcons){
              // Example: positions 0, 1 and 5 load icon_menu0, icon_menu2 and icon_menu6;
              // positions above 5 show no icon.
              switch(paramInt){
                case 0:
                  localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+paramInt)));
                  break;
                case 1:
                  localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+(paramInt+1))));
                  break;
                case 2:
                  localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+(paramInt+1))));
                  break;
                case 3:
                  localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+(paramInt+1))));
                  break;
                case 4:
                  localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+(paramInt+1))));
                  break;
                case 5:
                  localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+(paramInt+1))));
                  break;
                default:
                  localHolder.icon.setImageDrawable(null);
                  break;
              }
      }else{
              // Position n loads icon_menun, so row 3 gets icon_menu3.
              localHolder.icon.setImageResource((NetworkChecker2.getDrawableId(activity, "icon_menu"+paramInt)));
      }

      // Actions 1 to 7 each get their own listener; any other action gets none.
      switch (localOptionItem.action) {
      case 1:
       paramView.setOnClickListener(new FirstOptionListener(this));
        break;
      case 2:
       paramView.setOnClickListener(new SecondOptionListener(this));
        break;
      case 3:
        paramView.setOnClickListener(new ThirdOptionListener(this));
        break;
      case 4:
        paramView.setOnClickListener(new FourthOptionListener(this));
        break;
      case 5:
        paramView.setOnClickListener(new FifthOptionListener(this));
        break;
         case 6:
       paramView.setOnClickListener(new SixthOptionListener(this));
         break;
         case 7:
       paramView.setOnClickListener(new SeventhOptionListener(this));
         break;
      default:
        break;
      }

      // A new touch listener is attached on every bind so it carries the current position.
      paramView.setOnTouchListener(new OptionTouchListener(this,paramInt));

      activity.listView.setBackgroundResource(2130837825);
    }

    return paramView;
  }
}
