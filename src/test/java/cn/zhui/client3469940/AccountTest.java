/*
 * Drives the account screens under Robolectric against the test server that AppTest provides. Each
 * test checks what the screens show and what the server state, AppConfig.loginString and the
 * "login" preferences hold afterwards. Each test reaches its screen through the app's own entries,
 * fills fields with type and clicks. It then waits for the screen to finish or for a toast, since
 * submits complete asynchronously.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.AppConfig;

public class AccountTest extends AppTest {

	/** The account menu's row: 0 user name, 1 password, 2 log in, 3 user info. */
	private <T extends Activity> T accountRow(int row, Class<T> type) {
		ManageAccountActivity menu = start(openEntry("Account"), ManageAccountActivity.class);
		// The click passes a null view and the row as both position and id; the intent it starts
		// is then launched as the expected type.
		menu.accountListView.performItemClick(null, row, row);
		return start(nextIntent(menu), type);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The next toast shown. */
	private static String toast() {
		waitFor(() -> ShadowToast.getLatestToast() != null);
		String text = ShadowToast.getTextOfLatestToast();
		// Clearing the toast makes the next call wait for a new one rather than return this text
		// again.
		ShadowToast.reset();
		return text;
	}

	@Test
	public void logInWithUserNameAndPassword() {
		LoginActivity login = accountRow(2, LoginActivity.class);
		type(login, R.id.login_username, "liming");
		type(login, R.id.login_password, "tea123");
		login.findViewById(R.id.login_submit).performClick();
		waitFor(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("login-1", AppConfig.loginString);
		assertEquals("login-1", login.getSharedPreferences("login", 0).getString("loginstr", ""));
	}

	@Test
	public void aWrongPasswordIsRefusedAndAnEmptyFieldSendsNothing() {
		LoginActivity login = accountRow(2, LoginActivity.class);
		type(login, R.id.login_username, "liming");
		login.findViewById(R.id.login_submit).performClick();
		// Idling lets any send run; the absence of a toast then shows that an empty password sends
		// nothing.
		idle();
		assertEquals(null, ShadowToast.getLatestToast());
		type(login, R.id.login_password, "wrong");
		login.findViewById(R.id.login_submit).performClick();
		assertEquals("Wrong user name or password.", toast());
	}

	@Test
	public void registerFromUserInfoWhenLoggedOut() throws Exception {
		UserInfoActivity info = accountRow(3, UserInfoActivity.class);
		android.view.View button = info.findViewById(R.id.user_logout);
		// The button must be laid out with a width and lie inside the window.
		assertTrue(button.getWidth() > 0 && button.getRight() <= info.getWindow().getDecorView().getWidth());
		button.performClick();
		// The dialog's neutral button is the path to registration, which also finishes the info
		// screen.
		latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		RegActivity reg = start(nextIntent(info), RegActivity.class);
		assertTrue(info.isFinishing());
		type(reg, R.id.username, "zhao");
		type(reg, R.id.password, "pot789");
		type(reg, R.id.mobile, "13800000009");
		reg.findViewById(R.id.submit).performClick();
		waitFor(reg::isFinishing);
		// Index 2 expects the new user as the third entry in the server's users list.
		assertEquals("zhao", server.state.getJSONArray("users").getJSONObject(2).getString("username"));
		// A registered user is logged in at once with the server's login string.
		assertEquals(server.state.getJSONArray("users").getJSONObject(2).getString("loginStr"), AppConfig.loginString);
	}

	@Test
	public void logOutAfterYesForgetsTheLoginEverywhere() throws Exception {
		loginAs("liming");
		UserInfoActivity info = accountRow(3, UserInfoActivity.class);
		// The stored login string is set by hand so the test can see log-out clear it.
		info.getSharedPreferences("login", 0).edit().putString("loginstr", "login-1").commit();
		info.findViewById(R.id.user_logout).performClick();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("", AppConfig.loginString);
		assertEquals("", info.getSharedPreferences("login", 0).getString("loginstr", null));
		// Log-out finishes the screen with result code 1.
		assertEquals(1, shadowOf(info).getResultCode());
		assertTrue(info.isFinishing());
	}

	@Test
	public void changeThePassword() throws Exception {
		loginAs("liming");
		ChangePasswordActivity change = accountRow(1, ChangePasswordActivity.class);
		type(change, R.id.password_old, "wrong1");
		type(change, R.id.password_new, "green99");
		change.findViewById(R.id.password_submit).performClick();
		// The refused change leaves the screen open with the new password still typed, so only the
		// old one is retyped.
		assertEquals("The old password is wrong.", toast());
		type(change, R.id.password_old, "tea123");
		change.findViewById(R.id.password_submit).performClick();
		waitFor(change::isFinishing);
		assertEquals("green99", server.state.getJSONArray("users").getJSONObject(0).getString("password"));
	}

	@Test
	public void changeTheUserName() throws Exception {
		loginAs("liming");
		ChangeUsernameActivity change = accountRow(0, ChangeUsernameActivity.class);
		type(change, R.id.username_current, "liming");
		// With only the current name typed, the submit is refused with a toast.
		change.findViewById(R.id.username_submit).performClick();
		assertEquals("Please write a new user name.", toast());
		type(change, R.id.username_new, "lm");
		change.findViewById(R.id.username_submit).performClick();
		waitFor(change::isFinishing);
		assertEquals("Your user name is changed.", toast());
		assertEquals("lm", server.state.getJSONArray("users").getJSONObject(0).getString("username"));
	}

	@Test
	public void logInByPhoneWithTheTextedCode() throws Exception {
		BaseActivity screen = start(openEntry("Phone login"), BaseActivity.class);
		screen.findViewById(R.id.phone_send_code).performClick();
		assertEquals(screen.getString(R.string.phone_empty), toast());
		// Ten digits are refused as invalid; the eleven-digit number below is accepted.
		type(screen, R.id.phone_number, "1380000000");
		screen.findViewById(R.id.phone_send_code).performClick();
		assertEquals(screen.getString(R.string.phone_invalid), toast());
		type(screen, R.id.phone_number, "13800000002");
		screen.findViewById(R.id.phone_send_code).performClick();
		// The code appears in the server state once the send completes, and the test reads it back
		// below.
		waitFor(() -> server.state.optJSONObject("smsCodes").has("13800000002"));
		TextView send = (TextView) screen.findViewById(R.id.phone_send_code);
		// After a send, the button counts down to a resend.
		waitFor(() -> send.getText().toString().startsWith("Resend in"));
		// A code other than the one the server holds is refused.
		type(screen, R.id.phone_code, "000000");
		screen.findViewById(R.id.phone_login).performClick();
		assertEquals("The code is wrong.", toast());
		type(screen, R.id.phone_code, server.state.getJSONObject("smsCodes").getString("13800000002"));
		screen.findViewById(R.id.phone_login).performClick();
		waitFor(screen::isFinishing);
		assertEquals("login-2", AppConfig.loginString);
	}

	@Test
	public void thePhoneScreensLinksOpenTheirPages() {
		BaseActivity screen = start(openEntry("Phone login"), BaseActivity.class);
		screen.findViewById(R.id.phone_link1).performClick();
		Intent terms = nextIntent(screen);
		// The first link opens the terms page on the test server, carried as the ActionItem
		// extra's sourceId; the second link has nothing to open and only shows a toast.
		assertEquals(server.base() + "/pages/terms.html", ((unnamed.ActionItem) terms.getSerializableExtra("ActionItem")).sourceId);
		screen.findViewById(R.id.phone_link2).performClick();
		assertEquals(screen.getString(R.string.link_unavailable), toast());
	}

}
