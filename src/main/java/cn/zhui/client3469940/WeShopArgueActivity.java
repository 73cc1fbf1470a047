/*
 * Builds a dispute screen with a multi-line message box, a submit button and a back button, and
 * keeps a loading dialog ready. The click listeners receive the activity and reach its dialog,
 * message box and order parameters through the static getters. createContent must therefore run
 * before any click.
 */
package cn.zhui.client3469940;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.ArgueBackListener;
import unnamed.ArgueSubmitListener;
import unnamed.LoadingDialog;
import unnamed.ScreenParams;

/**
 * A dispute about the order that the screen's action names: what went wrong, sent to the server.
 */
public class WeShopArgueActivity extends BaseActivity {

	private Dialog progressDialog;
	private EditText messageInput;

	@Override
	protected View createContent() {
		// Only created here, not shown; getProgressDialog hands it to whoever shows it.
		progressDialog = LoadingDialog.create(this);
		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		messageInput = new EditText(this);
		messageInput.setHint(R.string.argue_hint);
		messageInput.setMinLines(4);
		content.addView(messageInput);
		Button submit = new Button(this);
		submit.setText(R.string.argue_submit);
		submit.setOnClickListener(new ArgueSubmitListener(this));
		content.addView(submit);
		Button back = new Button(this);
		back.setText(R.string.back);
		back.setOnClickListener(new ArgueBackListener(this));
		content.addView(back);
		return content;
	}

	public static Dialog getProgressDialog(WeShopArgueActivity activity) {
		return activity.progressDialog;
	}

	public static ScreenParams getOrder(WeShopArgueActivity activity) {
		return activity.params;
	}

	public static EditText getMessageInput(WeShopArgueActivity activity) {
		return activity.messageInput;
	}

}
