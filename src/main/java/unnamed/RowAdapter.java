package unnamed;

import java.util.List;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.R;

/**
 * Base of the adapters whose rows are a picture, a title and a line of text, and a tap that runs
 * the row's action.
 */
public abstract class RowAdapter extends BaseAdapter {

	public List items;
	protected final Context context;
	private final int layoutRes;
	private final ImageLoader imageLoader = new ImageLoader();

	protected RowAdapter(Context context, int layoutRes, List items) {
		this.context = context;
		this.layoutRes = layoutRes;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/** A row of layoutRes with the picture at size dp (none for ""), the title (HTML) and text. */
	protected View bindRow(View row, ViewGroup parent, int size, String image, String title, String text,
			ActionItem action) {
		if (row == null) {
			row = LayoutInflater.from(context).inflate(layoutRes, parent, false);
		}
		ImageView picture = (ImageView) row.findViewById(R.id.entry_image);
		picture.setVisibility(image.equals("") ? View.GONE : View.VISIBLE);
		if (!image.equals("")) {
			int px = NetworkChecker2.dipToPx(context, size);
			imageLoader.loadImage(context, ApiClient.getImageUrl(context, image, px, px), picture, null, px, px, null, 0);
		}
		((TextView) row.findViewById(R.id.entry_title)).setText(Html.fromHtml(title));
		TextView line = (TextView) row.findViewById(R.id.entry_text);
		if (line != null) {
			line.setText(text);
		}
		row.setOnClickListener(new EntryClickListener(context, action));
		return row;
	}

}
