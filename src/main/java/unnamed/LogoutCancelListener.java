package unnamed;

import android.content.DialogInterface;

/**
 * No to logging out: the dialog only closes.
 */
final class LogoutCancelListener implements DialogInterface.OnClickListener {

	LogoutCancelListener(UserInfoLogoutListener owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
