/*
 * Lists the user's coupons in a ListView and lets an offered coupon be accepted, rejected or shown
 * in detail. createContent binds the adapter to the coupons list and calls reloadCoupons, which
 * runs this activity's run() on a new thread. run fetches the list through ApiClient and posts the
 * refill of the list to couponHandler instead of changing it from the worker thread. useCoupon and
 * showCouponDetail pick a coupon by relatedId; accept and reject start their tasks on new threads.
 * The static getters give other classes the context and handler to use.
 */
package cn.zhui.client3469940;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.AcceptCouponTask;
import unnamed.ApiClient;
import unnamed.CouponHandler;
import unnamed.CouponItem;
import unnamed.CouponList;
import unnamed.CouponListAdapter;
import unnamed.DismissDialogClickListener;
import unnamed.RejectCouponTask;

/**
 * My coupons, and those offered to me, to accept or reject; each with its details.
 */
public class MyCouponActivity extends BaseActivity implements Runnable {

	private final CouponHandler couponHandler = new CouponHandler(this);
	/**
	 * Filled only by run's posted update; showCouponDetail searches it by relatedId.
	 */
	private final ArrayList<CouponItem> coupons = new ArrayList<CouponItem>();
	private ListView list;

	@Override
	protected View createContent() {
		list = new ListView(this);
		list.setAdapter(new CouponListAdapter(this, this, coupons));
		reloadCoupons(this);
		return list;
	}

	@Override
	public void run() {
		try {
			// The network call runs on this worker thread; an exception here is only printed, and
			// the list stays as it was.
			final CouponList loaded = ApiClient.getCoupons(this);
			couponHandler.post(new Runnable() {
				public void run() {
					// Clearing before adding replaces the whole contents on each reload, so
					// repeated reloads do not duplicate entries.
					coupons.clear();
					coupons.addAll(loaded.coupons);
					((CouponListAdapter) list.getAdapter()).notifyDataSetChanged();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void reloadCoupons(MyCouponActivity activity) {
		// Each call starts a fresh thread running run(); if two reloads overlap, the list ends up
		// as whichever one posted last.
		new Thread(activity).start();
	}

	/** An offered coupon: accept it, reject it, or leave it for now. */
	public static void useCoupon(final MyCouponActivity activity, final int relatedId) {
		final Dialog dialog = new Dialog(activity);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		TextView question = new TextView(dialog.getContext()); // in the dialog's theme, readable on it
		question.setText(R.string.coupon_accept_question);
		question.setPadding(24, 24, 24, 24);
		content.addView(question);
		Button accept = new Button(activity);
		accept.setText(R.string.coupon_accept);
		accept.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismissed before the task starts, so the dialog is already gone while the
				// request runs.
				dialog.dismiss();
				new Thread(new AcceptCouponTask(activity, relatedId)).start();
			}
		});
		content.addView(accept);
		Button reject = new Button(activity);
		reject.setText(R.string.coupon_reject);
		reject.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				new Thread(new RejectCouponTask(activity, relatedId)).start();
			}
		});
		content.addView(reject);
		Button close = new Button(activity);
		close.setText(R.string.cancel);
		close.setOnClickListener(new DismissDialogClickListener(activity, dialog));
		content.addView(close);
		dialog.setContentView(content);
		dialog.show();
	}

	/** The coupon's title, what it gives and until when. */
	public static void showCouponDetail(MyCouponActivity activity, int relatedId) {
		// The whole list is scanned, so several coupons with the same relatedId each open a
		// dialog, and no match shows nothing.
		for (CouponItem coupon : activity.coupons) {
			if (coupon.relatedId == relatedId) {
				// With detailInfo null the message is the expire text alone; otherwise it is the
				// detail text, a newline, then the expire text.
				new AlertDialog.Builder(activity).setTitle(coupon.title).setMessage((coupon.detailInfo == null ? ""
						: coupon.detailInfo.getText() + "\n") + coupon.expireText).setPositiveButton(R.string.ok, null).show();
			}
		}
	}

	public static Context getContext(MyCouponActivity activity) {
		return activity;
	}

	public static CouponHandler getHandler(MyCouponActivity activity) {
		return activity.couponHandler;
	}

}
