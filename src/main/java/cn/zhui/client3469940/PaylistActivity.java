package cn.zhui.client3469940;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import unnamed.ApiClient;
import unnamed.PayTypeInfo;
import unnamed.PayTypeList;
import unnamed.PaylistAdapter;
import unnamed.PaylistItem;

/**
 * The pay list: every order still to pay, paid at once in one of the ways offered.
 */
public class PaylistActivity extends BaseActivity implements Runnable {

	/** The ways to pay. */
	public ArrayList<PaylistItem> a = new ArrayList<PaylistItem>();
	/** The orders to pay ("1,2"). */
	public String b = "";
	private final Handler handler = new Handler();
	private PaylistAdapter adapter;
	private ProgressDialog loadingDialog;

	@Override
	protected View createContent() {
		ListView list = new ListView(this);
		adapter = new PaylistAdapter(this, this);
		list.setAdapter(adapter);
		new Thread(this).start();
		return list;
	}

	@Override
	public void run() {
		try {
			final PayTypeList list = ApiClient.getPayList(this);
			handler.post(new Runnable() {
				public void run() {
					if (!list.status.success) {
						new AlertDialog.Builder(PaylistActivity.this).setMessage(list.status.message)
								.setPositiveButton(R.string.ok, null).show();
						return;
					}
					b = list.tids;
					for (PayTypeInfo type : list.payTypes) {
						a.add(new PaylistItem(PaylistActivity.this, type.name, type.type));
					}
					adapter.notifyDataSetChanged();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The dialog that shows while paying starts; the one before it closes. */
	public static void a(PaylistActivity activity, ProgressDialog dialog) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		activity.loadingDialog = dialog;
	}

}
