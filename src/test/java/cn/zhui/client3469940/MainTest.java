/*
 * Checks the main screen against the stub server's state. The home grid mirrors the server's
 * "home" items, and an entry opens its screen with the action type and parameter the server gave.
 * Failures show either the server's own message or the default error string. Tests edit
 * server.state or stop the server before launching, so the first request already sees the change.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import android.widget.GridView;
import android.widget.TextView;

import unnamed.ActionItem;

public class MainTest extends AppTest {

	@Test
	public void mainListsTheHomeEntriesTheServerSent() throws Exception {
		main activity = launchMain();
		GridView grid = homeGrid(activity);
		// The expected count comes from the live server JSON rather than a fixed number, so edits
		// to the stub data keep this check valid.
		assertEquals(server.state.getJSONObject("home").getJSONArray("items").length(), grid.getAdapter().getCount());
		TextView title = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.icon_text);
		assertEquals(server.state.getJSONObject("home").getJSONArray("items").getJSONObject(0).getString("title"),
				title.getText().toString());
		assertEquals("Zhui Shop", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
	}

	@Test
	public void tapOnAnEntryOpensItsScreenThroughHandleAction() {
		BaseActivity screen = start(openEntry("Shop reviews"), BaseActivity.class);
		ActionItem item = screen.actionItem;
		assertEquals(222, item.actionType);
		assertEquals("&shopId=1", item.actionParam);
		assertEquals("Shop reviews", ((TextView) screen.findViewById(R.id.header_title)).getText().toString());
	}

	@Test
	public void homeFailureShowsTheServersMessage() {
		// With no "home" key the server answers with an error message, and the dialog must show
		// that text unchanged.
		server.state.remove("home");
		launchMain();
		assertEquals("The home page is not set up.", dialogMessage());
	}

	@Test
	public void unreachableServerShowsTheDefaultError() {
		server.stop();
		main activity = launchMain();
		assertEquals(activity.getString(R.string.error_default), dialogMessage());
	}

}
