/*
 * Builds the add-or-edit address form inside an activity. The form is prefilled from the intent's
 * ReceiverInfo only when "IsModify" is true. The region field, the save button and the city
 * picker's result go to separate listener classes. Those listeners get this view and reach its
 * state through the static accessors below, including selectedCities, which they read and write.
 * Each widget accessor looks up its view by id on every call instead of keeping a reference.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.CityPickerResultListener;
import unnamed.LoadingDialog;
import unnamed.NoopDialogClickListener;
import unnamed.ReceiverAddressAddClickListener;
import unnamed.ReceiverAddressSaveClickListener;
import unnamed.ReceiverInfo;

/**
 * A receiver's address to add ("IsModify" false) or to change (the "ReceiverInfo" given): the
 * region picked from the server's list, the street, the receiver, the mobile and post code.
 */
public class WeShopReceiverAddressAddView extends LinearLayout {

	/**
	 * Public so the listener classes can show and dismiss it around their work.
	 */
	public final Dialog loadingDialog;
	private final BaseActivity activity;
	private final Handler uiHandler = new Handler();
	private final boolean modify;
	private final ReceiverInfo receiverInfo;
	/**
	 * Stays null until a listener stores a list through setSelectedCities.
	 */
	private ArrayList selectedCities;

	public WeShopReceiverAddressAddView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_address_form, this);
		loadingDialog = LoadingDialog.create(activity);
		// If the extra is missing, this defaults to false and the form starts empty.
		modify = activity.getIntent().getBooleanExtra("IsModify", false);
		ReceiverInfo given = (ReceiverInfo) activity.getIntent().getSerializableExtra("ReceiverInfo");
		// In modify mode without a ReceiverInfo extra, this falls back to a new ReceiverInfo, so
		// receiverInfo is never null.
		receiverInfo = modify && given != null ? given : new ReceiverInfo();
		if (modify) {
			// Reads fullAddress as province, city and district, separated by single spaces and in
			// that order, into region[0] to region[2].
			String[] region = (receiverInfo.fullAddress + "   ").split(" ");
			getProvinceText(this).setText(region[0]);
			getCityText(this).setText(region[1]);
			getDistrictText(this).setText(region[2]);
			getAddressInput(this).setText(receiverInfo.address);
			getReceiverNameInput(this).setText(receiverInfo.receiverName);
			getMobileInput(this).setText(receiverInfo.mobileNumber);
			getPostCodeInput(this).setText(receiverInfo.postCode);
			((CheckBox) findViewById(R.id.address_default)).setChecked(receiverInfo.isDefault);
		}
		// Both listeners hold this view and work through its static accessors.
		findViewById(R.id.address_region).setOnClickListener(new ReceiverAddressAddClickListener(this));
		findViewById(R.id.address_save).setOnClickListener(new ReceiverAddressSaveClickListener(this));
		// Registered on the activity so that picker results reach CityPickerResultListener while
		// this view is shown.
		activity.addActivityResultListener(new CityPickerResultListener(this));
	}

	/**
	 * The OK button gets a NoopDialogClickListener that is tied to this view.
	 */
	public static void showMessage(WeShopReceiverAddressAddView view, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new NoopDialogClickListener(view))
				.show();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
		return view.activity;
	}

	public static Handler getUiHandler(WeShopReceiverAddressAddView view) {
		return view.uiHandler;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView view) {
		return view.receiverInfo;
	}

	public static boolean isModify(WeShopReceiverAddressAddView view) {
		return view.modify;
	}

	/**
	 * Returns null until a listener has called setSelectedCities.
	 */
	public static ArrayList getSelectedCities(WeShopReceiverAddressAddView view) {
		return view.selectedCities;
	}

	public static void setSelectedCities(WeShopReceiverAddressAddView view, ArrayList cities) {
		view.selectedCities = cities;
	}

	/**
	 * Looks the view up on every call, so it reads the current layout.
	 */
	public static TextView getProvinceText(WeShopReceiverAddressAddView view) {
		return (TextView) view.findViewById(R.id.address_province);
	}

	public static TextView getCityText(WeShopReceiverAddressAddView view) {
		return (TextView) view.findViewById(R.id.address_city);
	}

	public static TextView getDistrictText(WeShopReceiverAddressAddView view) {
		return (TextView) view.findViewById(R.id.address_district);
	}

	public static EditText getAddressInput(WeShopReceiverAddressAddView view) {
		return (EditText) view.findViewById(R.id.address_street);
	}

	public static EditText getReceiverNameInput(WeShopReceiverAddressAddView view) {
		return (EditText) view.findViewById(R.id.address_name);
	}

	public static EditText getMobileInput(WeShopReceiverAddressAddView view) {
		return (EditText) view.findViewById(R.id.address_mobile);
	}

	public static EditText getPostCodeInput(WeShopReceiverAddressAddView view) {
		return (EditText) view.findViewById(R.id.address_postcode);
	}

	/**
	 * Reads the checkbox at call time, so it reflects the user's last change and not the value
	 * loaded from receiverInfo.
	 */
	public static boolean isDefaultChecked(WeShopReceiverAddressAddView view) {
		return ((CheckBox) view.findViewById(R.id.address_default)).isChecked();
	}

}
