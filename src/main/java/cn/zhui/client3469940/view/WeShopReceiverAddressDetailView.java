/*
 * Shows one address from the intent's ReceiverInfo as two lines: name with mobile, and full
 * address with post code. The edit and set-default buttons go to listener classes, which use the
 * static accessors for the activity, the address, the loading dialog and the handler. As an
 * activity-result listener, the view hands an edited address back to whoever opened it.
 */
package cn.zhui.client3469940.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActivityResultListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddressDeleteClickListener;
import unnamed.ReceiverAddressEditClickListener;
import unnamed.ReceiverInfo;

/**
 * One receiver's address ("ReceiverInfo"), to edit or to make the default.
 */
public class WeShopReceiverAddressDetailView extends LinearLayout implements ActivityResultListener {

	private final BaseActivity activity;
	private final ReceiverInfo receiverInfo;
	private final Dialog loadingDialog;
	private final Handler uiHandler = new Handler();

	public WeShopReceiverAddressDetailView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_address_detail, this);
		loadingDialog = LoadingDialog.create(activity);
		// The intent must carry a ReceiverInfo, because the lines below read its fields without a
		// null check.
		receiverInfo = (ReceiverInfo) activity.getIntent().getSerializableExtra("ReceiverInfo");
		((TextView) findViewById(R.id.address_detail_name)).setText(receiverInfo.receiverName + "  "
				+ receiverInfo.mobileNumber);
		((TextView) findViewById(R.id.address_detail_text)).setText(receiverInfo.fullAddress + "  " + receiverInfo.postCode);
		findViewById(R.id.address_edit).setOnClickListener(new ReceiverAddressEditClickListener(this));
		// The set-default button is handled by ReceiverAddressDeleteClickListener.
		findViewById(R.id.address_set_default).setOnClickListener(new ReceiverAddressDeleteClickListener(this));
		// Registered so that results of activities started from this screen come back to
		// onActivityResult.
		activity.addActivityResultListener(this);
	}

	/** A changed address goes back to the list. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 60234 and result 10001 match what the address list uses. Passing the same data
		// on with 10001 makes the list reload before this screen closes.
		if (requestCode == 60234 && resultCode == 10001) {
			activity.setResult(10001, data);
			activity.finish();
		}
	}

	public static void showMessage(WeShopReceiverAddressDetailView view, BaseActivity activity, String message) {
		// A null button listener just closes the dialog.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, null).show();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
		return view.activity;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView view) {
		return view.receiverInfo;
	}

	public static Dialog getLoadingDialog(WeShopReceiverAddressDetailView view) {
		return view.loadingDialog;
	}

	public static Handler getUiHandler(WeShopReceiverAddressDetailView view) {
		return view.uiHandler;
	}

}
