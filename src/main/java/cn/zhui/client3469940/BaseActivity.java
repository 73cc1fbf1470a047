package cn.zhui.client3469940;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.ImageLoader;

/**
 * The generic screen: a header and the view that its intent names, built by ActionHelper's code
 * table from the "ActionItem" extra and the payload that came with it.
 */
public class BaseActivity extends Activity {

	public ActionItem actionItem;
	public final ImageLoader imageLoader = new ImageLoader();
	public int screenWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		setHeaderTitle(actionItem.title);
		((ViewGroup) findViewById(R.id.content_frame)).addView(ActionHelper.createView(this, getIntent(), actionItem));
	}

	public void setHeaderTitle(String title) {
		((TextView) findViewById(R.id.header_title)).setText(title);
	}

}
