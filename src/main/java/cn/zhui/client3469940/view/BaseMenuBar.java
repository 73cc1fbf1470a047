package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

import unnamed.ActionItem;
import unnamed.ImageLoader;
import unnamed.MenuActionCallback;
import unnamed.MenuItemAdapter;

/**
 * The menu: a grid of ActionItem cells, built by MenuItemAdapter.
 */
public class BaseMenuBar extends LinearLayout {

	private final GridView grid;
	private final ImageLoader imageLoader = new ImageLoader();
	private MenuActionCallback actionCallback;

	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		grid = new GridView(context);
		grid.setNumColumns(3);
		addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setItems(Activity activity, ArrayList<ActionItem> items, String title) {
		grid.setAdapter(new MenuItemAdapter(this, activity, items, title));
	}

	public void hide() {
		setVisibility(GONE);
	}

	public static MenuActionCallback getActionCallback(BaseMenuBar bar) {
		return bar.actionCallback;
	}

	public static ImageLoader getImageLoader(BaseMenuBar bar) {
		return bar.imageLoader;
	}

}
