/*
 * Builds the multi-shop checkout screen. The constructor inflates the layout and shows a loading
 * dialog, then starts a thread whose run fetches the cart and posts bind to the UI thread through
 * the handler. bind turns each shop into option rows, a coupon list, a coupon selection and a
 * comment input, then shows the receiver and wires the buttons. The total is the goods total,
 * minus the selected coupons, plus freight, and showTotal recomputes it after each coupon pick.
 * Static accessors let the listener classes read and change the shared state: receiver ids,
 * freight, and the comment and coupon strings built for a submit.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ApiClient;
import unnamed.CartAdapter;
import unnamed.CartDiscountAdapter;
import unnamed.CartDismissListener;
import unnamed.CartInfo;
import unnamed.CartItemInfo;
import unnamed.CartOptionInfo;
import unnamed.CartSubmitClickListener;
import unnamed.CouponEntry;
import unnamed.CouponSelection;
import unnamed.LoadingDialog;
import unnamed.ReceiverClickListener;
import unnamed.ReceiverResultListener;
import unnamed.SubmitOrderClickListener;

/**
 * The cart's checkout: each shop's items, its freight, coupon and a message to its seller; the
 * receiver; the total; and the order, which is paid next or done.
 */
public class WeShopOrderCartView extends LinearLayout implements Runnable {

	/**
	 * Each shop's option rows, keyed by shop id. The same list objects are also added to
	 * cartGroups in shop order, so a change to one list shows through both.
	 */
	public final Map<Integer, ArrayList<CartItemInfo>> optionMap = new HashMap<Integer, ArrayList<CartItemInfo>>();
	/**
	 * Each shop's coupon list by shop id, taken as is from the loaded cart. getDiscount walks
	 * every list here and counts only the entries flagged selected.
	 */
	public final Map<Integer, ArrayList<CouponEntry>> couponMap = new HashMap<Integer, ArrayList<CouponEntry>>();
	/**
	 * One comment input per shop, in shop order. Its position holds the shop id, not a list index.
	 */
	public final List<CartOptionInfo> commentInputs = new ArrayList<CartOptionInfo>();
	/**
	 * One selection per shop, in shop order. The coupon dialog finds a shop's entry by shopId.
	 */
	public final List<CouponSelection> couponSelections = new ArrayList<CouponSelection>();
	public final List<ArrayList<CartItemInfo>> cartGroups = new ArrayList<ArrayList<CartItemInfo>>();
	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private final Dialog loadingDialog;
	private CartInfo cartInfo;
	private CartAdapter adapter;
	/**
	 * Built up by appendSellerComment and emptied by clearSubmitParams. Starting empty makes the
	 * first append the whole string.
	 */
	private String sellerComments = "";
	private String coupons = "";
	/**
	 * Both ids start as the cart's receiver in bind. The two setters let them change apart; this
	 * one is kept as a long and the freight one as an int.
	 */
	private long receiverId;
	private int freightReceiverId;
	/**
	 * Set from the cart in bind only when a receiver exists, so a cart without one starts at 0.
	 */
	private double freight;

	public WeShopOrderCartView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_order_cart, this);
		loadingDialog = LoadingDialog.create(activity);
		loadingDialog.show();
		// The constructor returns at once and the cart arrives later on the UI thread. Until bind
		// runs, cartInfo and adapter are null, and getCartId or getGoodsTotal would throw
		// NullPointerException.
		new Thread(this).start();
	}

	/** Loads the cart, then shows it. */
	@Override
	public void run() {
		try {
			// The network call runs on this background thread. The result is posted because views
			// may only be touched on the UI thread.
			final CartInfo loaded = ApiClient.getCartInfo(activity);
			handler.post(new Runnable() {
				public void run() {
					loadingDialog.dismiss();
					if (loaded.status.success) {
						bind(loaded);
					} else {
						showMessage(WeShopOrderCartView.this, activity, loaded.status.message);
					}
				}
			});
		} catch (Exception e) {
			// On an exception nothing is bound and no message is shown; only the dialog is closed,
			// so the screen stays empty.
			e.printStackTrace();
			loadingDialog.dismiss();
		}
	}

	/**
	 * The per-shop collections are only appended to and never cleared, so bind expects one call
	 * per view.
	 */
	private void bind(CartInfo info) {
		cartInfo = info;
		for (CartInfo.Shop shop : info.shops) {
			ArrayList<CartItemInfo> options = new ArrayList<CartItemInfo>();
			for (CartInfo.Option option : shop.options) {
				CartItemInfo entry = new CartItemInfo(this);
				entry.label = option.label;
				entry.type = option.type;
				entry.code = option.code;
				options.add(entry);
			}
			// If two shops share an id, the map keeps the later list while cartGroups keeps both.
			optionMap.put(shop.shopId, options);
			cartGroups.add(options);
			couponMap.put(shop.shopId, shop.coupons);
			CouponSelection selection = new CouponSelection();
			selection.shopId = shop.shopId;
			couponSelections.add(selection);
			CartOptionInfo comment = new CartOptionInfo(this);
			comment.position = shop.shopId;
			commentInputs.add(comment);
		}
		// Without a receiver, receiverId stays 0 and freight stays 0, so the total is goods minus
		// discount. For example, goods of 100.00 with no coupon show ¥100.00.
		if (info.receiver != null) {
			getReceiverNameView(this).setVisibility(VISIBLE);
			getReceiverNameView(this).setText(activity.getString(R.string.receiver_label) + " "
					+ info.receiver.receiverName + "  " + info.receiver.mobileNumber);
			getReceiverAddressView(this).setVisibility(VISIBLE);
			getReceiverAddressView(this).setText(info.receiver.address);
			getNoReceiverView(this).setVisibility(GONE);
			receiverId = info.receiver.receiverId;
			freightReceiverId = info.receiver.receiverId;
			freight = info.freight;
		}
		adapter = new CartAdapter(this, info.items, activity);
		((ListView) findViewById(R.id.order_list)).setAdapter(adapter);
		findViewById(R.id.order_receiver).setOnClickListener(new ReceiverClickListener(this));
		findViewById(R.id.order_submit).setOnClickListener(new CartSubmitClickListener(this));
		Button action = (Button) findViewById(R.id.order_action);
		// The extra button shows only when the cart carries an action. Its click always goes to
		// SubmitOrderClickListener, whatever its title.
		action.setVisibility(info.action == null ? GONE : VISIBLE);
		action.setText(info.action == null ? "" : info.action.title);
		action.setOnClickListener(new SubmitOrderClickListener(this));
		activity.addActivityResultListener(new ReceiverResultListener(this));
		showTotal();
	}

	private void showTotal() {
		// For example, goods 120.00, one selected coupon of 10.00 and freight 8.00 give ¥118.00.
		// String.format follows the default locale for the decimal separator, and a discount above
		// goods plus freight shows a negative total.
		getTotalView(this).setText(getCurrencySymbol(this)
				+ String.format("%.2f", getGoodsTotal(this) - getDiscount(this) + freight));
	}

	/** The shop's option rows: each a code and its label. */
	public void fillOptions(List<CartItemInfo> options, LinearLayout layout) {
		// Clearing first stops a reused layout from stacking duplicate rows.
		layout.removeAllViews();
		for (CartItemInfo option : options) {
			TextView row = new TextView(activity);
			row.setText(option.code + " " + option.label);
			layout.addView(row);
		}
	}

	/** The shop's coupons to pick from; the pick changes the discount and the total. */
	public static void showCouponDialog(final WeShopOrderCartView view, final int shopId, List options,
			final ArrayList coupons) {
		// coupons feeds the dialog's rows and also holds the selected flags that are rewritten, so
		// the rows and the discount read the same entries.
		new AlertDialog.Builder(view.activity).setAdapter(new CartDiscountAdapter(view, view.activity, coupons),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Only the tapped entry ends up selected. For example, tapping index 2 of
						// 4 sets the flags to false, false, true, false.
						for (int i = 0; i < coupons.size(); i++) {
							((CouponEntry) coupons.get(i)).selected = i == which;
						}
						CouponEntry chosen = (CouponEntry) coupons.get(which);
						for (CouponSelection selection : view.couponSelections) {
							if (selection.shopId == shopId) {
								// A pick of type 0 clears the shop's selection and sets couponId
								// to -1. Any other type records the coupon's id. Every selection
								// with this shopId is updated.
								selection.selected = chosen.type != 0;
								selection.couponId = chosen.type == 0 ? -1 : chosen.id;
							}
						}
						// Redraws the rows so the pick shows, then recomputes the total through
						// getDiscount.
						view.adapter.notifyDataSetChanged();
						view.showTotal();
					}
				}).setNegativeButton(R.string.cancel, new CartDismissListener(view)).show();
	}

	public static void showMessage(WeShopOrderCartView view, BaseActivity activity, String message) {
		// The OK button only closes the dialog. The view argument is not read.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, null).show();
	}

	public static BaseActivity getActivity(WeShopOrderCartView view) {
		return view.activity;
	}

	public static CartInfo getCartInfo(WeShopOrderCartView view) {
		return view.cartInfo;
	}

	public static Dialog getLoadingDialog(WeShopOrderCartView view) {
		return view.loadingDialog;
	}

	public static Handler getHandler(WeShopOrderCartView view) {
		return view.handler;
	}

	public static CartAdapter getAdapter(WeShopOrderCartView view) {
		return view.adapter;
	}

	/** The pick is kept in its CouponEntry and CouponSelection. */
	public static void setSelectedCouponId(WeShopOrderCartView view, int id) {
	}

	public static String getCurrencySymbol(WeShopOrderCartView view) {
		return "¥";
	}

	public static void appendSellerComment(WeShopOrderCartView view, String param) {
		// Appends with no separator, so any delimiter must be part of param.
		view.sellerComments += param;
	}

	public static String getSellerComments(WeShopOrderCartView view) {
		return view.sellerComments;
	}

	public static void appendCoupon(WeShopOrderCartView view, String param) {
		view.coupons += param;
	}

	public static String getCoupons(WeShopOrderCartView view) {
		return view.coupons;
	}

	public static String getCartId(WeShopOrderCartView view) {
		return view.cartInfo.cartId;
	}

	public static long getReceiverId(WeShopOrderCartView view) {
		return view.receiverId;
	}

	public static void setReceiverId(WeShopOrderCartView view, long id) {
		view.receiverId = id;
	}

	public static int getFreightReceiverId(WeShopOrderCartView view) {
		return view.freightReceiverId;
	}

	public static void setFreightReceiverId(WeShopOrderCartView view, int id) {
		view.freightReceiverId = id;
	}

	/** Before a new receiver's quotes are added. */
	public static void clearFreight(WeShopOrderCartView view) {
		view.freight = 0;
	}

	/** The comments and coupons of a new submit, which appends what is on screen now. */
	public static void clearSubmitParams(WeShopOrderCartView view) {
		view.sellerComments = "";
		view.coupons = "";
	}

	public static void addFreight(WeShopOrderCartView view, double amount) {
		view.freight += amount;
	}

	public static double getFreight(WeShopOrderCartView view) {
		return view.freight;
	}

	public static double getGoodsTotal(WeShopOrderCartView view) {
		return view.cartInfo.goodsTotal;
	}

	/** What the chosen coupons take off: each its whole amount, as the buy-now screen counts it. */
	public static double getDiscount(WeShopOrderCartView view) {
		// Sums across every shop and counts only entries that are both selected and of non-zero
		// type. For example, 5.00 picked in one shop and 3.50 in another give 8.50. amount.value
		// is parsed as a decimal string; a non-numeric value throws NumberFormatException.
		double discount = 0;
		for (ArrayList<CouponEntry> entries : view.couponMap.values()) {
			for (CouponEntry entry : entries) {
				if (entry.selected && entry.type != 0) {
					discount += Double.parseDouble(entry.amount.value);
				}
			}
		}
		return discount;
	}

	public static TextView getTotalView(WeShopOrderCartView view) {
		return (TextView) view.findViewById(R.id.order_total);
	}

	public static TextView getReceiverNameView(WeShopOrderCartView view) {
		return (TextView) view.findViewById(R.id.order_receiver_name);
	}

	public static TextView getReceiverAddressView(WeShopOrderCartView view) {
		return (TextView) view.findViewById(R.id.order_receiver_address);
	}

	public static View getNoReceiverView(WeShopOrderCartView view) {
		return view.findViewById(R.id.order_no_receiver);
	}

}
