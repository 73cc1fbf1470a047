/*
 * Shows the shopping cart as a list above a bar that holds the total and a checkout button. The
 * view registers itself as a content-show callback, so each showing of the screen starts a thread
 * that fetches the cart. The result is applied on the UI thread through the handler. A failed
 * status shows the server's message, and a thrown exception is only printed.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CartInfo;
import unnamed.CartItem;
import unnamed.CartListAdapter;
import unnamed.EntryClickListener;
import unnamed.ContentShowCallback;

/**
 * The shopping cart: its items with their prices and counts, the total, and the way to check out.
 */
public class WeShopCartView extends LinearLayout implements Runnable, ContentShowCallback {

	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private final ListView list;
	private final TextView total;

	public WeShopCartView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		list = new ListView(activity);
		// A height of 0 with weight 1 lets the list take all the space above the bar.
		addView(list, new LayoutParams(-1, 0, 1));
		LinearLayout bar = new LinearLayout(activity);
		total = new TextView(activity);
		total.setPadding(16, 0, 16, 0);
		// The total takes the bar's free width, and the button keeps its own width.
		bar.addView(total, new LayoutParams(0, -2, 1));
		Button checkout = new Button(activity);
		checkout.setText(R.string.cart_checkout);
		ActionItem item = new ActionItem();
		item.title = activity.getString(R.string.cart_checkout);
		item.actionType = 221;
		item.keepInHistory = true;
		checkout.setOnClickListener(new EntryClickListener(activity, item));
		bar.addView(checkout);
		addView(bar);
		activity.addContentShowCallback(this);
	}

	/** Each time the screen shows: the cart as it is now. */
	@Override
	public void onContentShow() {
		// A new thread per showing, since the fetch must not block the UI thread.
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			// The network call runs on this background thread; only the UI work below is posted.
			final CartInfo cart = ApiClient.getCartInfo(activity);
			handler.post(new Runnable() {
				public void run() {
					// On failure, the list and total keep whatever they showed before.
					if (!cart.status.success) {
						new AlertDialog.Builder(activity).setMessage(cart.status.message).setPositiveButton(R.string.ok, null)
								.show();
						return;
					}
					ArrayList<CartItem> items = new ArrayList<CartItem>();
					for (CartItem item : cart.items) {
						// Only items whose manualName is null are listed.
						if (item.manualName == null) {
							items.add(item);
						}
					}
					list.setAdapter(new CartListAdapter(WeShopCartView.this, activity, items));
					// Two decimals: a total of 12.5 shows as "¥12.50".
					total.setText("¥" + String.format("%.2f", cart.goodsTotal));
				}
			});
		} catch (Exception e) {
			// A failed fetch is printed only, and the view is not changed.
			e.printStackTrace();
		}
	}

}
