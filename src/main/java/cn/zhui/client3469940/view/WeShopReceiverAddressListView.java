/*
 * Lists the addresses from the intent's AddressBook, with an add button under them. Tapping a row
 * returns that ReceiverInfo with result 10002 and closes the screen. The add button and each row's
 * details label start BaseActivity for request 60234, with an ActionItem of type 211 or 212. When
 * a result comes back, 10003 with an address is passed straight on, and 10001 or 10003 without one
 * reloads the list on a worker thread. The reloaded list is shown again through the handler.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ActivityResultListener;
import unnamed.AddressBook;
import unnamed.ApiClient;
import unnamed.ReceiverInfo;

/**
 * The user's addresses ("ReceiverInfo", an AddressBook): a tap picks one (result 10002); each has
 * its details, and a new one may be added, which is picked then (10003).
 */
public class WeShopReceiverAddressListView extends LinearLayout implements AdapterView.OnItemClickListener,
		ActivityResultListener, Runnable {

	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private final ListView list;
	/**
	 * Replaced on every show; onItemClick indexes into whichever list was shown last.
	 */
	private ArrayList<ReceiverInfo> receivers;

	public WeShopReceiverAddressListView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		list = new ListView(activity);
		list.setOnItemClickListener(this);
		// Width -1 (match parent), height 0 and weight 1 make the list fill all the space above
		// the button.
		addView(list, new LayoutParams(-1, 0, 1));
		Button add = new Button(activity);
		add.setText(R.string.address_add);
		add.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Type 211 with no receiver opens the empty form to add an address.
				open(211, null);
			}
		});
		addView(add);
		activity.addActivityResultListener(this);
		// The intent must carry an AddressBook under the "ReceiverInfo" key; show reads
		// book.receivers without a null check.
		show((AddressBook) activity.getIntent().getSerializableExtra("ReceiverInfo"));
	}

	private void show(AddressBook book) {
		receivers = book.receivers;
		// A new adapter is set on each show. Its getView builds a fresh row on every call and
		// ignores the recycled row.
		list.setAdapter(new ArrayAdapter<ReceiverInfo>(activity, android.R.layout.simple_list_item_1, receivers) {
			@Override
			public View getView(int position, View row, ViewGroup parent) {
				final ReceiverInfo receiver = getItem(position);
				LinearLayout line = new LinearLayout(activity);
				TextView text = new TextView(activity);
				text.setPadding(16, 16, 16, 16);
				text.setText(receiver.receiverName + "  " + receiver.mobileNumber + "\n" + receiver.fullAddress);
				line.addView(text, new LayoutParams(0, -2, 1));
				TextView details = new TextView(activity);
				details.setPadding(16, 16, 16, 16);
				details.setText(R.string.address_details);
				details.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Each row's details label captures that row's receiver, so it opens the
						// matching address as type 212.
						open(212, receiver);
					}
				});
				line.addView(details);
				return line;
			}
		});
	}

	private void open(int type, ReceiverInfo receiver) {
		ActionItem item = new ActionItem();
		item.actionType = type;
		// IsModify is false on every request started from this list.
		activity.startActivityForResult(new Intent(activity, BaseActivity.class).putExtra("ActionItem", item)
				.putExtra("ReceiverInfo", receiver).putExtra("IsModify", false), 60234);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.setResult(10002, new Intent().putExtra("ReceiverInfo", receivers.get(position)));
		activity.finish();
	}

	/** A new address is picked; a changed one shows in the list loaded again. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The null check on data guards against a finished activity that returned no intent.
		if (resultCode == 10003 && data != null && data.hasExtra("ReceiverInfo")) {
			activity.setResult(10003, data);
			activity.finish();
		} else if (resultCode == 10001 || resultCode == 10003) {
			new Thread(this).start();
		}
	}

	@Override
	public void run() {
		try {
			// The network call runs off the UI thread. On failure the trace is printed and the old
			// list stays on screen.
			final AddressBook book = ApiClient.loadReceiverList(activity);
			// The adapter must be replaced on the UI thread, so show is posted to the handler
			// created with this view.
			handler.post(new Runnable() {
				public void run() {
					show(book);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
