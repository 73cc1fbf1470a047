package unnamed;

import android.content.DialogInterface;

/**
 * No to logging in: the dialog only closes.
 */
final class LoginPromptCancelListener implements DialogInterface.OnClickListener {

	LoginPromptCancelListener(UserInfoLogoutListener owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
