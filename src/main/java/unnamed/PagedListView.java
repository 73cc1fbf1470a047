package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * A list that knows whether its last page is shown.
 */
public final class PagedListView extends ListView {

	public boolean isLastPage;

	public PagedListView(Context context) {
		super(context);
	}

}
