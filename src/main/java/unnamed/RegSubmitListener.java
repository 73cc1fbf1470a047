/*
 * On submit, reads and trims all four registration fields. Only when username and password are
 * both non-empty does it start a new thread running RegSubmitRunnable with the four values; mobile
 * and reference may be empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3469940.RegActivity;

final class RegSubmitListener implements View.OnClickListener {
	final RegFormView form;
	private EditText username;
	private EditText password;
	private EditText mobile;
	private EditText reference;

	RegSubmitListener(RegFormView form, RegActivity activity,
			EditText username, EditText password, EditText mobile, EditText reference) {
		this.form = form;
		this.username = username;
		this.password = password;
		this.mobile = mobile;
		this.reference = reference;
	}

	public final void onClick(View view) {
		String username = this.username.getText().toString().trim();
		String password = this.password.getText().toString().trim();
		String mobile = this.mobile.getText().toString().trim();
		String reference = this.reference.getText().toString().trim();

		if ((username != null) && (password != null)&& !username.equals("")
				&& !password.equals("")) {
			// Each accepted tap starts its own thread, so repeated taps start repeated
			// submissions.
			new Thread(new RegSubmitRunnable(this, username, password, mobile, reference)).start();
		}
	}
}
