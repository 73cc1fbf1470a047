package cn.zhui.client3469940;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.zhui.client3469940.view.BaseMenuBar;
import unnamed.HomeInfo;
import unnamed.HomeLoadTask;

/**
 * The launcher: the home entries the server sends, shown as the menu's cells; a tap runs the
 * entry's action.
 */
public class main extends Activity {

	private BaseMenuBar menuBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		menuBar = (BaseMenuBar) findViewById(R.id.menu_bar);
		MyApplication.setStarted(MyApplication.instance, true);
		new HomeLoadTask(this).execute();
	}

	public static void showHome(main activity, HomeInfo home) {
		((TextView) activity.findViewById(R.id.header_title)).setText(home.title);
		activity.menuBar.setItems(activity, home.items, home.title);
	}

}
