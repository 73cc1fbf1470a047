package cn.zhui.client3469940;

import java.io.File;
import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import unnamed.ApiClient;
import unnamed.DismissClickListener;
import unnamed.DownloadClickListener;
import unnamed.PayCancelConfirmListener;
import unnamed.PayCheckDialogListener;
import unnamed.PayItem;
import unnamed.PayItemAdapter;
import unnamed.PayProgressHandler;
import unnamed.PayResponse;
import unnamed.PayResultHandler;
import unnamed.PayTypeInfo;
import unnamed.PayTypeList;

/**
 * Paying an order ("TID", or several as "TIDs") in one of the ways the server offers
 * ("PayTypeList", else asked for): a plugin, a web page or the card reader, whose plugin is
 * downloaded first. Back from a plugin or the web page, the server is asked whether it is paid.
 */
public class WeShopPayActivity extends BaseActivity {

	/** The ways to pay. */
	public ArrayList<PayItem> a = new ArrayList<PayItem>();
	/** Bytes of the plugin downloaded so far, and in all. */
	public int b;
	public int c;
	/** Where the plugin is downloaded to. */
	public String d;
	private final Handler handler = new Handler();
	private PayResultHandler resultHandler;
	private PayProgressHandler progressHandler;
	private PayItemAdapter adapter;
	private ProgressDialog loadingDialog;
	private ProgressDialog downloadDialog;
	private PayResponse orderInfo;
	private boolean webPayOpened;

	@Override
	protected View createContent() {
		d = getExternalFilesDir(null).getAbsolutePath();
		resultHandler = new PayResultHandler(this);
		progressHandler = new PayProgressHandler(this, Looper.getMainLooper());
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		ListView list = new ListView(this);
		adapter = new PayItemAdapter(this, this);
		list.setAdapter(adapter);
		content.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
		Button cancel = new Button(this);
		cancel.setText(R.string.pay_cancel);
		cancel.setOnClickListener(new PayCancelConfirmListener(this));
		content.addView(cancel);
		ArrayList<PayTypeInfo> types = (ArrayList<PayTypeInfo>) getIntent().getSerializableExtra("PayTypeList");
		if (types != null) {
			showTypes(types);
		} else {
			new Thread(new Runnable() {
				public void run() {
					try {
						final PayTypeList list = ApiClient.getPayTypes(WeShopPayActivity.this, getTid(WeShopPayActivity.this));
						handler.post(new Runnable() {
							public void run() {
								showTypes(list.payTypes);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}).start();
		}
		return content;
	}

	private void showTypes(ArrayList<PayTypeInfo> types) {
		for (PayTypeInfo type : types) {
			a.add(new PayItem(this, type.name, type.type));
		}
		adapter.notifyDataSetChanged();
	}

	/** Back from a plugin: did the money arrive? */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 0) {
			askPaid(resultCode);
		}
	}

	/** Back from the web page: did the money arrive? */
	@Override
	protected void onResume() {
		super.onResume();
		if (webPayOpened) {
			webPayOpened = false;
			askPaid(0);
		}
	}

	private void askPaid(int resultCode) {
		new AlertDialog.Builder(this).setMessage(R.string.pay_check_question)
				.setPositiveButton(R.string.pay_check, new PayCheckDialogListener(this, resultCode))
				.setNegativeButton(R.string.cancel, null).show();
	}

	public void hideProgress() {
		a(this, (ProgressDialog) null);
	}

	/** The card reader's plugin is not here yet: download it? */
	public void b() {
		hideProgress();
		new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.plugin_not_installed_tip)
				.setPositiveButton(R.string.install, new DownloadClickListener(this))
				.setNegativeButton(R.string.cancel, new DismissClickListener(this)).show();
	}

	/** Tells the download dialog how the download goes: 0 started, 1 a chunk, 2 done, -1 failed. */
	public static void a(WeShopPayActivity activity, int what) {
		Message message = activity.progressHandler.obtainMessage(what);
		Bundle data = new Bundle();
		data.putString("error", activity.getString(R.string.error));
		message.setData(data);
		activity.progressHandler.sendMessage(message);
	}

	/** Installs the downloaded plugin. */
	public static void a(WeShopPayActivity activity, String apkPath) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(FileShareProvider.uriFor(new File(apkPath)),
				"application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
	}

	/** The dialog that shows while paying starts; the one before it closes. */
	public static void a(WeShopPayActivity activity, ProgressDialog dialog) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		activity.loadingDialog = dialog;
	}

	public static ProgressDialog a(WeShopPayActivity activity, Context context, String message) {
		return ProgressDialog.show(context, "", message);
	}

	public static void a(WeShopPayActivity activity, PayResponse response) {
		activity.orderInfo = response;
	}

	public static void b(WeShopPayActivity activity, ProgressDialog dialog) {
		activity.downloadDialog = dialog;
	}

	/** The web page to pay in is open. */
	public static void b(WeShopPayActivity activity, boolean opened) {
		activity.webPayOpened = opened;
	}

	/** The card reader's plugin is downloaded. */
	public static boolean d(WeShopPayActivity activity) {
		return new File(activity.d + "/umspay.apk").exists();
	}

	public static Handler g(WeShopPayActivity activity) {
		return activity.resultHandler;
	}

	public static ProgressDialog h(WeShopPayActivity activity) {
		return activity.downloadDialog;
	}

	public static PayResponse getOrderInfo(WeShopPayActivity activity) {
		return activity.orderInfo;
	}

	public static String getTids(WeShopPayActivity activity) {
		String tids = activity.getIntent().getStringExtra("TIDs");
		return tids == null ? "" : tids;
	}

	public static long getTid(WeShopPayActivity activity) {
		return activity.getIntent().getLongExtra("TID", 0);
	}

	public static long getToUid(WeShopPayActivity activity) {
		return activity.getIntent().getLongExtra("toUID", 0);
	}

	public static int getRequestCode(WeShopPayActivity activity) {
		return activity.getIntent().getIntExtra("RequestCode", 60234);
	}

	public static Handler getHandler(WeShopPayActivity activity) {
		return activity.handler;
	}

}
