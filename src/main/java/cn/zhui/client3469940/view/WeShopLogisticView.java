/*
 * Shows an order's parcels as rows built in code. The constructor builds an entry column and a
 * result line, then starts the load on its own thread. run fetches the parcels and posts the
 * result to mainHandler, so the views change only on the main thread. On success each parcel
 * becomes a row whose listener gets the full list and its own item; on failure the server's
 * message goes in the result line.
 */
package cn.zhui.client3469940.view;

import java.util.List;

import android.app.Dialog;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.LoadingDialog;
import unnamed.LogisticInfo;
import unnamed.LogisticItemClickListener;

/**
 * An order's parcels ("OID" in the screen's action); a tap shows where that parcel has been.
 */
public class WeShopLogisticView extends LinearLayout implements Runnable {

	private final BaseActivity activity;
	private final ActionItem action;
	private final Handler mainHandler = new Handler();
	private final Dialog loadingDialog;
	private final LinearLayout entries;
	private final TextView result;
	/**
	 * Null until the first successful load.
	 */
	private List<ActionItem> items;

	public WeShopLogisticView(BaseActivity activity, ActionItem action) {
		super(activity);
		this.activity = activity;
		this.action = action;
		setOrientation(VERTICAL);
		loadingDialog = LoadingDialog.create(activity);
		entries = new LinearLayout(activity);
		entries.setOrientation(VERTICAL);
		addView(entries);
		result = new TextView(activity);
		result.setPadding(16, 16, 16, 16);
		addView(result);
		// Started last, so the views the posted update uses already exist.
		new Thread(this).start();
	}

	/** Loads the order's parcels. */
	@Override
	public void run() {
		try {
			final LogisticInfo info = ApiClient.getLogisticInfo(activity, action.actionParam);
			mainHandler.post(new Runnable() {
				public void run() {
					if (info.status.success) {
						showEntries(info.entries);
					} else {
						result.setText(info.status.message);
					}
				}
			});
		} catch (Exception e) {
			// On failure nothing is shown and the entries stay empty.
			e.printStackTrace();
		}
	}

	private void showEntries(List<ActionItem> items) {
		this.items = items;
		// Rows are rebuilt from scratch each time, so a changed selection redraws every row.
		entries.removeAllViews();
		for (ActionItem item : items) {
			TextView entry = new TextView(activity);
			entry.setPadding(16, 16, 16, 16);
			entry.setText(item.title);
			// The selected parcel gets a gray background; the rest get a fully transparent one.
			entry.setBackgroundColor(item.selected ? 0xFFCFD8DC : 0x00000000);
			entry.setOnClickListener(new LogisticItemClickListener(this, items, item));
			entries.addView(entry);
		}
	}

	/** The parcels again with the chosen one marked, while its way loads. */
	public void updateItems(List<ActionItem> items, ActionItem selection) {
		showEntries(items);
		// The dialog is shown after the rows are redrawn.
		loadingDialog.show();
	}

	/** The parcel chosen last. */
	public static ActionItem getSelection(WeShopLogisticView view) {
		// Returns the first parcel marked selected, or null when none is.
		for (ActionItem item : view.items) {
			if (item.selected) {
				return item;
			}
		}
		return null;
	}

	public static BaseActivity getActivity(WeShopLogisticView view) {
		return view.activity;
	}

	public static Dialog getLoadingDialog(WeShopLogisticView view) {
		return view.loadingDialog;
	}

	public static Handler getMainHandler(WeShopLogisticView view) {
		return view.mainHandler;
	}

	public static TextView getResultText(WeShopLogisticView view) {
		return view.result;
	}

}
