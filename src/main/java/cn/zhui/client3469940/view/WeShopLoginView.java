/*
 * Lays out the phone-login form and gives the listeners that the constructor attaches (to the
 * send-code button, the login button and the two links) access to its views, activity and handler.
 * Those listeners reach the page only through the static accessors; the page holds no login state
 * of its own.
 */
package cn.zhui.client3469940.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.DialogDismissClickListener;
import unnamed.LoginClickListener2;
import unnamed.PrimaryLinkClickListener;
import unnamed.SecondaryLinkClickListener;
import unnamed.SendCodeClickListener;

/**
 * Log in by phone: the number, the code the server texts to it, and two links (the terms and the
 * help page).
 */
public class WeShopLoginView extends LinearLayout {

	private final BaseActivity activity;
	/**
	 * Bound to the looper of the constructing thread, normally the main thread, so view updates
	 * can be posted to it from work on other threads.
	 */
	private final Handler mainHandler = new Handler();

	public WeShopLoginView(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.view_phone_login, this);
		findViewById(R.id.phone_send_code).setOnClickListener(new SendCodeClickListener(this));
		findViewById(R.id.phone_login).setOnClickListener(new LoginClickListener2(this));
		findViewById(R.id.phone_link1).setOnClickListener(new PrimaryLinkClickListener(this));
		findViewById(R.id.phone_link2).setOnClickListener(new SecondaryLinkClickListener(this));
	}

	public static void showMessage(WeShopLoginView view, BaseActivity activity, String message) {
		// The view goes to the button's listener; the dialog closes on any button click.
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(R.string.ok, new DialogDismissClickListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopLoginView view) {
		return view.activity;
	}

	public static TextView getSendCodeButton(WeShopLoginView view) {
		// The same view the send-code listener is attached to.
		return (TextView) view.findViewById(R.id.phone_send_code);
	}

	public static EditText getPhoneEditText(WeShopLoginView view) {
		return (EditText) view.findViewById(R.id.phone_number);
	}

	public static EditText getCodeEditText(WeShopLoginView view) {
		return (EditText) view.findViewById(R.id.phone_code);
	}

	public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static Handler getMainHandler(WeShopLoginView view) {
		return view.mainHandler;
	}

}
