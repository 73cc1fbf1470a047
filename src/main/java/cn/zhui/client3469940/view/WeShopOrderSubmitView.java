/*
 * Runs the buy-now checkout for a single item. The constructor inflates the layout, wires each
 * control to its listener class and calls load. load shows a progress dialog and runs run on a new
 * thread to fetch the order confirmation for the action's parameter. bind fills the receiver,
 * title, count, coupon text and an opening total. onPriceRefreshClick later asks the server to
 * price the current receiver, count, sku and coupon, and rebuilds the total from the reply. Static
 * accessors share coupon, quantity, receiver, region, totals, comment and order params with the
 * listener classes.
 */
package cn.zhui.client3469940.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CouponClickListener;
import unnamed.CouponItemClickListener;
import unnamed.DialogCloseListener;
import unnamed.DialogDismissListener2;
import unnamed.LoadingDialog;
import unnamed.OrderSubmitAdapter;
import unnamed.OrderSubmitClickListener;
import unnamed.OrderSubmitInfo;
import unnamed.OrderSubmitResult2;
import unnamed.PriceRefreshClickListener;
import unnamed.QuantityDialogClickListener;
import unnamed.ReceiverClickListener2;
import unnamed.ReceiverResultListener2;
import unnamed.SubmitOrderClickListener2;

/**
 * Buying one item now: the receiver, the count, a coupon, a message to the seller and the total;
 * then the order, which is paid next or done.
 */
public class WeShopOrderSubmitView extends LinearLayout implements Runnable {

	public final BaseActivity activity;
	private final ActionItem action;
	private final Handler uiHandler = new Handler();
	/**
	 * Shown by load and by the price refresh, and dismissed when either finishes or throws.
	 */
	private final Dialog progressDialog;
	private OrderSubmitInfo orderInfo;
	private Dialog quantityDialog;
	private String buyComment = "";
	/**
	 * Filled by appendOrderParam and consumed by getDeliver, which empties it.
	 */
	private String orderParams = "";
	private long receiverId;
	/**
	 * The receiver's district from the load. It is kept for the listeners and is not sent in the
	 * price request here.
	 */
	private int regionId;
	/**
	 * -1 means no coupon. bind resets it, and the price request sends it as is.
	 */
	private int couponId = -1;
	private int quantity;
	private boolean quantityChanged;
	/**
	 * The shown total. bind and the refresh set it, and listeners can adjust it through
	 * setTotalPrice, addToTotal and subtractFromTotal.
	 */
	private double totalPrice;
	private double couponAmount;
	private double freightAmount;
	private double extraFee;

	public WeShopOrderSubmitView(BaseActivity activity, ActionItem action) {
		super(activity);
		this.activity = activity;
		this.action = action;
		setOrientation(VERTICAL);
		// Inflation must come before the findViewById calls below, which would otherwise return
		// null.
		inflate(activity, R.layout.view_order_submit, this);
		progressDialog = LoadingDialog.create(activity);
		findViewById(R.id.submit_receiver).setOnClickListener(new ReceiverClickListener2(this));
		findViewById(R.id.submit_quantity).setOnClickListener(new QuantityDialogClickListener(this));
		// Both the coupon text and the separate chooser view open the same coupon dialog.
		getCouponText(this).setOnClickListener(new CouponClickListener(this));
		bindCouponView(activity, getCouponChooseView(this));
		findViewById(R.id.submit_refresh).setOnClickListener(new PriceRefreshClickListener(this));
		findViewById(R.id.submit_action).setOnClickListener(new OrderSubmitClickListener(this));
		findViewById(R.id.submit_submit).setOnClickListener(new SubmitOrderClickListener2(this));
		activity.addActivityResultListener(new ReceiverResultListener2(this));
		// Loading starts at construction, and the layout's defaults show until bind runs.
		load();
	}

	private void load() {
		progressDialog.show();
		new Thread(this).start();
	}

	/** Loads the order to confirm, then shows it. */
	@Override
	public void run() {
		try {
			// Runs off the UI thread; views are touched only inside the posted runnable.
			final OrderSubmitInfo loaded = ApiClient.getOrderConfirm(activity, action.actionParam);
			uiHandler.post(new Runnable() {
				public void run() {
					progressDialog.dismiss();
					if (loaded.status.success) {
						bind(loaded);
					} else {
						showMessage(WeShopOrderSubmitView.this, activity, loaded.status.message);
					}
				}
			});
		} catch (Exception e) {
			// On an exception no message appears and orderInfo stays null, which makes the refresh
			// button run a full load instead of a price request.
			e.printStackTrace();
			progressDialog.dismiss();
		}
	}

	private void bind(OrderSubmitInfo info) {
		orderInfo = info;
		OrderSubmitInfo.Item item = info.item;
		boolean hasReceiver = info.receiver != null;
		// Exactly one of the receiver layout and the no-receiver view is visible.
		getReceiverLayout(this).setVisibility(hasReceiver ? VISIBLE : GONE);
		getNoReceiverView(this).setVisibility(hasReceiver ? GONE : VISIBLE);
		// Without a receiver, receiverId and regionId keep their previous values (0 on the first
		// load), and the price request sends them as they are.
		if (hasReceiver) {
			getReceiverNameText(this).setText(info.receiver.receiverName);
			getReceiverPhoneText(this).setText(info.receiver.mobileNumber);
			getReceiverAddressText(this).setText(info.receiver.address);
			receiverId = info.receiver.receiverId;
			regionId = info.receiver.district;
		}
		((TextView) findViewById(R.id.submit_title)).setText(item.title + "  " + item.price.format());
		getQuantityText(this).setText(String.valueOf(item.buyCount));
		// A fresh load always starts without a coupon, so the text and couponId are reset
		// together.
		getCouponText(this).setText(R.string.coupon_none);
		couponId = -1;
		freightAmount = info.deliveryFee;
		// No coupon is counted here. For example, price 25.50 bought twice with delivery 6.00
		// gives 57.00, shown as ¥57.00. A price value that is not a number throws
		// NumberFormatException.
		totalPrice = Double.parseDouble(item.price.value) * item.buyCount + freightAmount;
		getTotalText(this).setText(getCurrencySymbol(this) + String.format("%.2f", totalPrice));
		Button button = (Button) findViewById(R.id.submit_action);
		// The action button shows only when the reply carries an action.
		button.setVisibility(info.action == null ? GONE : VISIBLE);
		button.setText(info.action == null ? "" : info.action.title);
	}

	/** The coupons to pick from. */
	public static void onCouponClick(WeShopOrderSubmitView view) {
		// A fresh untitled dialog is built on each tap. The item and close listeners receive it so
		// they can dismiss it.
		Dialog dialog = new Dialog(view.activity);
		dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		LinearLayout content = new LinearLayout(view.activity);
		content.setOrientation(VERTICAL);
		ListView list = new ListView(view.activity);
		// Reads orderInfo.coupons, so this needs a loaded order.
		list.setAdapter(new OrderSubmitAdapter(view, view.activity, view.orderInfo.coupons));
		list.setOnItemClickListener(new CouponItemClickListener(view, dialog));
		content.addView(list);
		Button close = new Button(view.activity);
		close.setText(R.string.cancel);
		close.setOnClickListener(new DialogCloseListener(view, dialog));
		content.addView(close);
		dialog.setContentView(content);
		dialog.show();
	}

	/** The chooser opens the coupons. */
	public void bindCouponView(BaseActivity activity, View chooser) {
		chooser.setOnClickListener(new CouponClickListener(this));
	}

	/** The price again for the receiver, count and coupon on screen; the order again if it never loaded. */
	public static void onPriceRefreshClick(final WeShopOrderSubmitView view) {
		// With no loaded order there is nothing to price, so the full load runs instead.
		if (view.orderInfo == null) {
			view.load();
			return;
		}
		view.progressDialog.show();
		new Thread(new Runnable() {
			public void run() {
				try {
					// The count, item key and sku are read from the loaded item when the request
					// is made.
					final OrderSubmitInfo.Item item = view.orderInfo.item;
					final OrderSubmitResult2 price = ApiClient.getOrderPrice(view.activity, item.itemKey, item.buyCount,
							view.receiverId, item.skuId, view.couponId);
					view.uiHandler.post(new Runnable() {
						public void run() {
							view.progressDialog.dismiss();
							if (!price.status.success) {
								showMessage(view, view.activity, price.status.message);
								return;
							}
							// Discount and freight arrive as decimal strings and replace the
							// stored amounts. For example, 25.50 times 2, minus a 5.00 coupon,
							// plus 6.00 freight gives 52.00.
							view.couponAmount = Double.parseDouble(price.couponInfo.discount.value);
							view.freightAmount = Double.parseDouble(price.freightInfo.freight.value);
							view.totalPrice = Double.parseDouble(item.price.value) * item.buyCount - view.couponAmount
									+ view.freightAmount;
							getTotalText(view).setText(getCurrencySymbol(view) + String.format("%.2f", view.totalPrice));
						}
					});
				} catch (Exception e) {
					// On an exception only the dialog closes; the previous total and amounts stay.
					e.printStackTrace();
					view.progressDialog.dismiss();
				}
			}
		}).start();
	}

	public static void showMessage(WeShopOrderSubmitView view, BaseActivity activity, String message) {
		// OK hands control to DialogDismissListener2 rather than only closing.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new DialogDismissListener2(view))
				.show();
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		return view.activity;
	}

	public static OrderSubmitInfo getOrderInfo(WeShopOrderSubmitView view) {
		return view.orderInfo;
	}

	/**
	 * Returns the same object as getOrderInfo.
	 */
	public static OrderSubmitInfo getSubmitData(WeShopOrderSubmitView view) {
		return view.orderInfo;
	}

	public static OrderSubmitInfo.Item getItem(WeShopOrderSubmitView view) {
		// Throws NullPointerException before the order has loaded.
		return view.orderInfo.item;
	}

	public static Dialog getProgressDialog(WeShopOrderSubmitView view) {
		return view.progressDialog;
	}

	public static Handler getUiHandler(WeShopOrderSubmitView view) {
		return view.uiHandler;
	}

	public static TextView getCouponText(WeShopOrderSubmitView view) {
		return (TextView) view.findViewById(R.id.submit_coupon_text);
	}

	public static View getCouponChooseView(WeShopOrderSubmitView view) {
		return view.findViewById(R.id.submit_coupon_choose);
	}

	public static TextView getTotalText(WeShopOrderSubmitView view) {
		return (TextView) view.findViewById(R.id.submit_total);
	}

	public static String getCurrencySymbol(WeShopOrderSubmitView view) {
		return "¥";
	}

	public static double getTotalPrice(WeShopOrderSubmitView view) {
		return view.totalPrice;
	}

	public static void setTotalPrice(WeShopOrderSubmitView view, double total) {
		view.totalPrice = total;
	}

	public static void addToTotal(WeShopOrderSubmitView view, double amount) {
		// These change only the stored number; the total text keeps its old value until something
		// rewrites it.
		view.totalPrice += amount;
	}

	public static void subtractFromTotal(WeShopOrderSubmitView view, double amount) {
		view.totalPrice -= amount;
	}

	public static int getCouponId(WeShopOrderSubmitView view) {
		return view.couponId;
	}

	public static void setCouponId(WeShopOrderSubmitView view, int id) {
		view.couponId = id;
	}

	public static double getCouponAmount(WeShopOrderSubmitView view) {
		return view.couponAmount;
	}

	public static void setCouponAmount(WeShopOrderSubmitView view, double amount) {
		view.couponAmount = amount;
	}

	public static double getFreightAmount(WeShopOrderSubmitView view) {
		return view.freightAmount;
	}

	public static void setFreightAmount(WeShopOrderSubmitView view, double amount) {
		view.freightAmount = amount;
	}

	public static double getExtraFee(WeShopOrderSubmitView view) {
		return view.extraFee;
	}

	public static void setExtraFee(WeShopOrderSubmitView view, double fee) {
		view.extraFee = fee;
	}

	/** Nothing keeps a price reply once it is applied. */
	public static void setPriceResult(WeShopOrderSubmitView view, OrderSubmitResult2 result) {
	}

	public static int getQuantity(WeShopOrderSubmitView view) {
		return view.quantity;
	}

	public static void setQuantity(WeShopOrderSubmitView view, int quantity) {
		view.quantity = quantity;
	}

	public static boolean isQuantityChanged(WeShopOrderSubmitView view) {
		return view.quantityChanged;
	}

	public static void setQuantityChanged(WeShopOrderSubmitView view, boolean changed) {
		view.quantityChanged = changed;
	}

	public static Dialog getQuantityDialog(WeShopOrderSubmitView view) {
		return view.quantityDialog;
	}

	public static void setQuantityDialog(WeShopOrderSubmitView view, Dialog dialog) {
		view.quantityDialog = dialog;
	}

	public static TextView getQuantityText(WeShopOrderSubmitView view) {
		return (TextView) view.findViewById(R.id.submit_quantity);
	}

	public static long getReceiverId(WeShopOrderSubmitView view) {
		return view.receiverId;
	}

	public static void setReceiverId(WeShopOrderSubmitView view, long id) {
		view.receiverId = id;
	}

	public static int getRegionId(WeShopOrderSubmitView view) {
		return view.regionId;
	}

	public static void setRegionId(WeShopOrderSubmitView view, int id) {
		view.regionId = id;
	}

	public static View getReceiverLayout(WeShopOrderSubmitView view) {
		return view.findViewById(R.id.submit_receiver_layout);
	}

	public static TextView getReceiverNameText(WeShopOrderSubmitView view) {
		return (TextView) view.findViewById(R.id.submit_receiver_name);
	}

	public static TextView getReceiverPhoneText(WeShopOrderSubmitView view) {
		return (TextView) view.findViewById(R.id.submit_receiver_phone);
	}

	public static TextView getReceiverAddressText(WeShopOrderSubmitView view) {
		return (TextView) view.findViewById(R.id.submit_receiver_address);
	}

	public static View getNoReceiverView(WeShopOrderSubmitView view) {
		return view.findViewById(R.id.submit_no_receiver);
	}

	public static EditText getCommentInput(WeShopOrderSubmitView view) {
		return (EditText) view.findViewById(R.id.submit_comment);
	}

	public static String getBuyComment(WeShopOrderSubmitView view) {
		return view.buyComment;
	}

	public static void setBuyComment(WeShopOrderSubmitView view, String comment) {
		view.buyComment = comment;
	}

	public static void appendOrderParam(WeShopOrderSubmitView view, Object param) {
		// Appends String.valueOf(param) with no separator, so a null param adds the text "null".
		view.orderParams += param;
	}

	/** The delivery, with the params added for this submit; the next submit adds its own. */
	public static String getDeliver(WeShopOrderSubmitView view) {
		// For example, a deliver of "X" with params "&a=1" returns "X&a=1", and a second call
		// right after returns just "X".
		String deliver = view.orderInfo.deliver + view.orderParams;
		view.orderParams = "";
		return deliver;
	}

}
