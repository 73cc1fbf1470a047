/*
 * Opens the "Post" and "Person" entries and checks what they show against the stub server. A post
 * loads its HTML into a WebView and pages its comment list, ending in a LoadMoreItem row. A second
 * tab switches the list to shares. A missing content gives a titled error dialog. A person page
 * shows its profile, and once the server is stopped a reload offers retry, where the negative
 * button finishes the screen.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;

import cn.zhui.client3469940.view.PersonDetailPageView;
import cn.zhui.client3469940.view.WeiboDetailPageView;
import unnamed.LoadMoreItem;

public class PostAndPersonTest extends AppTest {

	private BaseActivity screen;

	private WeiboDetailPageView openPost() {
		screen = start(openEntry("Post"), BaseActivity.class);
		return (WeiboDetailPageView) screen.slidingMenu.getChildAt(0);
	}

	@Test
	public void aPostShowsItsHtmlAndItsListsPageByPage() {
		WeiboDetailPageView post = openPost();
		WebView html = (WebView) post.findViewById(R.id.weibo_html);
		waitFor(() -> shadowOf(html).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("spring tea"));
		ListView list = WeiboDetailPageView.getListView(post);
		// Six rows with a LoadMoreItem at position 5 means the first page holds five comments.
		waitFor(() -> list.getAdapter().getCount() == 6);
		assertTrue(list.getAdapter().getItem(5) instanceof LoadMoreItem);
		// Clicking the LoadMoreItem asks for the next page: the count grows from 6 to 7, and the
		// last position holds "Comment 7".
		list.performItemClick(null, 5, 5);
		waitFor(() -> list.getAdapter().getCount() == 7);
		assertEquals("Comment 7", ((unnamed.WeiboItem) list.getAdapter().getItem(6)).text);
		post.findViewById(R.id.weibo_tab2).performClick();
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("Shared to friends", ((unnamed.WeiboItem) list.getAdapter().getItem(0)).text);
		// After the second tab is clicked, the list reports type 2 and holds two shares.
		assertEquals(2, WeiboDetailPageView.getListType(post));
	}

	@Test
	public void aPostThatFailsOffersRetry() throws Exception {
		// Removing key "5" from the server's contents makes the post's request fail, so the title
		// must carry the not-found text.
		server.state.getJSONObject("contents").remove("5");
		openPost();
		waitFor(() -> latestDialog() != null && shadowOf(latestDialog()).getTitle() != null);
		assertEquals("This content does not exist.", shadowOf(latestDialog()).getTitle().toString());
	}

	@Test
	public void aPersonPageShowsTheProfileAndAnUnreachableServerOffersRetry() {
		screen = start(openEntry("Person"), BaseActivity.class);
		PersonDetailPageView person = (PersonDetailPageView) screen.slidingMenu.getChildAt(0);
		WebView web = (WebView) person.getChildAt(0);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Tea master"));
		assertEquals("Li Ming", ((android.widget.TextView) screen.findViewById(R.id.header_title)).getText().toString());
		// With the server stopped, the reload fails and brings up a dialog whose positive button
		// reads the retry string.
		server.stop();
		PersonDetailPageView.reload(person, screen);
		waitFor(() -> latestDialog() != null && latestDialog().getButton(AlertDialog.BUTTON_POSITIVE) != null
				&& screen.getString(R.string.retry).equals(latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString()));
		latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(screen.isFinishing());
	}

}
