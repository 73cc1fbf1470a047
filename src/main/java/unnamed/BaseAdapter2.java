package unnamed;

import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.zhui.client3469940.BaseActivity;

/**
 * Base of the list adapters that know their screen and their list; rows come from getItemView.
 */
public abstract class BaseAdapter2 extends BaseAdapter {

	protected final BaseActivity activity;
	protected final ListActionHandler actionHandler;

	public BaseAdapter2(BaseActivity activity, ListActionHandler actionHandler, List items) {
		this.activity = activity;
		this.actionHandler = actionHandler;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}

	protected abstract View getItemView(int position, View convertView, ViewGroup parent);

}
