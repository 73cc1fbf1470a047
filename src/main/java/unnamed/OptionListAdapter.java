/*
 * Binds a list of OptionItem entries to item_option rows, each with a title and an icon looked up
 * by name. The icon name is icon_menu followed by an index taken from the row position, and the
 * index is shifted when the activity's shiftIcons flag is set. The option's action code picks
 * which of seven click listeners the row gets. Every row also gets an OptionTouchListener that
 * knows its position. getView reads listView from OptionListActivity, so listView must be assigned
 * before rows are drawn.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.OptionListActivity;
import cn.zhui.client3469940.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{
  ArrayList<OptionItem> options = new ArrayList<OptionItem>();
  private LayoutInflater inflater;
  final OptionListActivity activity;

  public OptionListAdapter(OptionListActivity activity,Context context, ArrayList<OptionItem> options)
  {
    this.activity=activity;
    this.options = options;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  public final int getCount()
  {
    return this.options.size();
  }

  public final Object getItem(int position)
  {
    return this.options.get(position);
  }

  public final long getItemId(int position)
  {
    // Returns the action code instead of the position, so two options with the same action share
    // an id.
    return this.options.get(position).action;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {

    OptionItem option = this.options.get(position);
    // A null entry leaves convertView as it was passed in, unbound.
    if (option != null)
    {
      OptionViewHolder holder = null;
      // All rows use one layout and one holder class, so any tagged recycled view is cast without
      // a type check.
      if ((convertView != null) && (convertView.getTag() != null))
      {
        holder = (OptionViewHolder)convertView.getTag();
      }
      else
      {
        holder = new OptionViewHolder(this);
        convertView = this.inflater.inflate(R.layout.item_option, null);
        holder.title = ((TextView)convertView.findViewById(R.id.item_title));
        holder.icon = ((ImageView)convertView.findViewById(R.id.item_icon));

        convertView.setTag(holder);
      }
      holder.title.setText(option.name);

      // in shifted mode every row after the first skips one icon index
      if(activity.shiftIcons){
              // Example: positions 0, 1 and 5 load icon_menu0, icon_menu2 and icon_menu6;
              // positions above 5 show no icon.
              switch(position){
                case 0:
                  holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+position));
                  break;
                case 1:
                  holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+(position+1)));
                  break;
                case 2:
                  holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+(position+1)));
                  break;
                case 3:
                  holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+(position+1)));
                  break;
                case 4:
                  holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+(position+1)));
                  break;
                case 5:
                  holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+(position+1)));
                  break;
                default:
                  holder.icon.setImageDrawable(null);
                  break;
              }
      }else{
              // Without the shift, position n loads icon_menu n; for example, position 3 loads
              // icon_menu3.
              holder.icon.setImageResource(NetworkChecker2.getDrawableId(activity, "icon_menu"+position));
      }

      // Action codes 1 to 7 map to the seven option listeners, and any other code sets no click
      // listener here.
      switch (option.action) {
      case 1:
       convertView.setOnClickListener(new FirstOptionListener(this));
        break;
      case 2:
       convertView.setOnClickListener(new SecondOptionListener(this));
        break;
      case 3:
        convertView.setOnClickListener(new ThirdOptionListener(this));
        break;
      case 4:
        convertView.setOnClickListener(new FourthOptionListener(this));
        break;
      case 5:
        convertView.setOnClickListener(new FifthOptionListener(this));
        break;
         case 6:
       convertView.setOnClickListener(new SixthOptionListener(this));
         break;
         case 7:
       convertView.setOnClickListener(new SeventhOptionListener(this));
         break;
      default:
        break;
      }

      // A new touch listener is made on each bind so that it carries the row's current position.
      convertView.setOnTouchListener(new OptionTouchListener(this,position));

      // This runs for every bound row and sets the same background on the whole ListView each
      // time.
      activity.listView.setBackgroundResource(R.drawable.option_list_bg);
    }

    return convertView;
  }
}
