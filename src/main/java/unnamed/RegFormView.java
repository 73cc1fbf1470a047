/*
 * Registration form built from the login_view layout. It finds the username, password, mobile and
 * reference fields and gives them to a RegSubmitListener on the submit view. It then sets the
 * activity's header to the register string.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.RegActivity;

public final class RegFormView extends RelativeLayout {
	final RegActivity activity;

	public RegFormView(RegActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Inflates into this layout itself, so the findViewById calls below search its new
		// children.
		inflate(context, R.layout.login_view, this);
		EditText username = (EditText) findViewById(R.id.username);
		EditText password = (EditText) findViewById(R.id.password);
		EditText mobile = (EditText) findViewById(R.id.mobile);
		EditText reference = (EditText) findViewById(R.id.reference);

		TextView submit = (TextView) findViewById(R.id.submit);
		RegSubmitListener listener = new RegSubmitListener(this, activity, username,
				password, mobile, reference);
		submit.setOnClickListener(listener);
		String hint = getResources().getString(R.string.register);
		activity.setHeaderTitle(hint);
	}
}
