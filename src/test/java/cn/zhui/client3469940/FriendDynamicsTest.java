/*
 * Checks the friends' feed, which lists dynamics for a logged-in user and is refused for others.
 * The first test reads rows built from the adapter: the first row shows its two pictures as child
 * views, the second shows a picture count, and tapping a row starts a shop home. The second test
 * finds the "Friends" cell in the main screen's home grid by its ActionItem title and clicks it
 * while logged out.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopFriendDynamicView;
import unnamed.ActionItem;

public class FriendDynamicsTest extends AppTest {

	@Test
	public void friendsDynamicsShowNewestFirstWithTheirPicturesOrACount() throws Exception {
		loginAs("liming");
		WeShopFriendDynamicView list = (WeShopFriendDynamicView) start(openEntry("Friends"), BaseActivity.class).slidingMenu
				.getChildAt(0);
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Wang Fang", ((TextView) first.findViewById(R.id.dynamic_name)).getText().toString());
		assertEquals(2, ((android.view.ViewGroup) first.findViewById(R.id.dynamic_images)).getChildCount());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("5 pictures", ((TextView) second.findViewById(R.id.dynamic_count)).getText().toString());
		first.performClick();
		// The row's context is the activity that started the shop home.
		assertTrue(nextIntent((Activity) list.getContext()).hasExtra("ShopHomeIndex"));
	}

	@Test
	public void friendsDynamicsNeedALogin() {
		GridView grid = homeGrid(launchMain());
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Every cell titled "Friends" is clicked through a view built from the adapter.
			if (((ActionItem) grid.getAdapter().getItem(i)).title.equals("Friends")) {
				grid.getAdapter().getView(i, null, grid).performClick();
			}
		}
		assertEquals("Please log in first.", dialogMessage());
	}

}
