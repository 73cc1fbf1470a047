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
		String Username = this.username.getText().toString().trim();
		String Password = this.password.getText().toString().trim();
		String Mobile = this.mobile.getText().toString().trim();
		String Reference = this.reference.getText().toString().trim();

		if ((Username != null) && (Password != null)&& !Username.equals("")
				&& !Password.equals("")) {
			Runnable r = new RegSubmitRunnable(this, Username, Password, Mobile, Reference);
			Thread submitThread = new Thread(r);
			submitThread.start();
		}
	}
}
