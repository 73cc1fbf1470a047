/*
 * Checks the personal pages. "Me" shows the logged-in user in the list header, and its rows start
 * actions. onContentShow fetches the user again after the server's nickname changes. Five taps on
 * the header open a hidden panel that closes after a while. The action with type 200009 asks a
 * logged-out user to log in. "My shop" opens orders by state, the profile and an option list whose
 * rows start further screens.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;
import unnamed.ActionItem;

public class UserCenterTest extends AppTest {

	private BaseActivity screen;

	@Test
	public void myHomePageShowsTheUserAndItsRowsRunTheirActions() throws Exception {
		loginAs("liming");
		Intent intent = openEntry("Me");
		assertTrue(intent.hasExtra("HomePage"));
		screen = start(intent, BaseActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.pc_list);
		// Position 0 is the header row, with name and level.
		View header = list.getAdapter().getView(0, null, list);
		assertEquals("Li Ming", ((TextView) header.findViewById(R.id.pc_name)).getText().toString());
		assertEquals("Level 3", ((TextView) header.findViewById(R.id.pc_level)).getText().toString());
		// The top part of row 2 starts the "My comments" action.
		list.getAdapter().getView(2, null, list).findViewById(R.id.pc_top).performClick();
		assertEquals("My comments", ((ActionItem) nextIntent(screen).getSerializableExtra("ActionItem")).title);
		server.state.getJSONArray("users").getJSONObject(0).put("nickname", "Li M.");
		WeShopPersonalCenterView center = (WeShopPersonalCenterView) screen.slidingMenu.getChildAt(0);
		// onContentShow reloads the user from the server, so the header picks up the changed
		// nickname.
		center.onContentShow();
		waitFor(() -> ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.pc_name)).getText().toString().equals("Li M."));
	}

	@Test
	public void fiveTapsOnTheHeaderOpenTheTestPanelForAWhile() throws Exception {
		loginAs("liming");
		screen = start(openEntry("Me"), BaseActivity.class);
		ListView list = (ListView) screen.findViewById(R.id.pc_list);
		View info = list.getAdapter().getView(0, null, list).findViewById(R.id.pc_info);
		// Five clicks open the hidden panel, and its status text confirms it opened.
		for (int i = 0; i < 5; i++) {
			info.performClick();
		}
		View hidden = screen.findViewById(R.id.pc_hidden);
		assertEquals(View.VISIBLE, hidden.getVisibility());
		TextView status = (TextView) screen.findViewById(R.id.pc_status);
		waitFor(() -> status.getText().toString().equals(screen.getString(R.string.personal_hidden_test_opened)));
		// After 11 seconds on the main looper's clock the panel is gone again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertEquals(View.GONE, hidden.getVisibility());
	}

	@Test
	public void aStrangersHomePageNeedsALogin() {
		// Without loginAs, the action started from the main screen ends in the log-in dialog.
		main home = launchMain();
		unnamed.ActionItem me = new unnamed.ActionItem();
		me.actionType = 200009;
		unnamed.ActionHelper.handleAction(home, me, null);
		assertEquals("Please log in first.", dialogMessage());
	}

	@Test
	public void myShopOpensOrdersByStateProfileAndOptions() throws Exception {
		loginAs("wangfang");
		screen = start(openEntry("My shop"), BaseActivity.class);
		waitFor(() -> ((TextView) screen.findViewById(R.id.uc_name)).getText().toString().equals("Wang Fang"));
		screen.findViewById(R.id.uc_to_pay).performClick();
		Intent orders = nextIntent(screen);
		// The to-pay button opens orders with FilterType=3 as its action parameter.
		assertEquals("FilterType=3", ((ActionItem) orders.getSerializableExtra("ActionItem")).actionParam);
		screen.findViewById(R.id.uc_profile).performClick();
		assertEquals(UserInfoActivity.class.getName(), nextIntent(screen).getComponent().getClassName());
		screen.findViewById(R.id.uc_account).performClick();
		// The account button starts an option list with shifted icons and six rows; row 4 opens
		// LocalSettingsActivity.
		OptionListActivity options = start(nextIntent(screen), OptionListActivity.class);
		assertTrue(options.shiftIcons);
		assertEquals(6, options.listView.getAdapter().getCount());
		options.listView.getAdapter().getView(4, null, options.listView).performClick();
		assertEquals(LocalSettingsActivity.class.getName(), nextIntent(options).getComponent().getClassName());
	}

}
