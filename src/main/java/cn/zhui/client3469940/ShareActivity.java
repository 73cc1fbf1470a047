package cn.zhui.client3469940;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActionItem;

/**
 * Shares a content: its title and link go to the apps that share text, then this screen closes.
 */
public class ShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("Title"))
				.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("Title") + " " + item.sourceId);
		startActivity(Intent.createChooser(send, getString(R.string.menu_item_share)));
		finish();
	}

}
