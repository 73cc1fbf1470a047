/*
 * Drives the comment list screen against the test server. Each test opens an entry whose first
 * sliding-menu child is a WeShopCommentListView and waits until its list adapter reports the
 * expected row count. It then clicks, scrolls or edits server.state and waits for the adapter to
 * catch up. The screen, view and list fields are set by open and read by row and comment, so open,
 * or the same three assignments, must run first. Refusals come from removing the "comments" entry
 * from server.state or routing the comments path to a failure, and the entry is restored
 * afterwards.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3469940.view.WeShopCommentListView;
import unnamed.ActionItem;
import unnamed.CommentInfo;

public class CommentListTest extends AppTest {

	private BaseActivity screen;
	private WeShopCommentListView view;
	private ListView list;

	/**
	 * Starts the titled entry and waits until the adapter exists and holds exactly rows items; the
	 * null check comes first because getCount on a not-yet-set adapter would throw.
	 */
	private void open(String title, int rows) {
		screen = start(openEntry(title), BaseActivity.class);
		view = (WeShopCommentListView) screen.slidingMenu.getChildAt(0);
		list = WeShopCommentListView.getCommentList(view);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
	}

	/**
	 * Builds a fresh row from the adapter with no recycled view, so the row can be inspected
	 * without the list being laid out.
	 */
	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private CommentInfo comment(int position) {
		return (CommentInfo) list.getAdapter().getItem(position);
	}

	@Test
	public void itemCommentsComeTwentyAPageAndTheNextAtTheEndOnceAndAgainAfterARefusal() throws Exception {
		// The first page holds 20 rows, newest first, so comment 23 is on top.
		open("Comments", 20);
		assertEquals("Comment number 23", comment(0).content);
		// With the comments gone, the next-page request fails and shows a dialog; the same scroll
		// is repeated after they are restored.
		Object comments = server.state.remove("comments");
		// First visible 15 plus 5 visible reaches row 19, the last of 20, which is the end that
		// asks for the next page.
		view.onScroll(list, 15, 5, 20);
		waitFor(() -> latestDialog() != null);
		server.state.put("comments", comments);
		view.onScroll(list, 15, 5, 20);
		// Two scrolls in a row still add one page: the count must settle at 20 + 3 = 23, with the
		// oldest, comment 1, last and the list marked as the last page.
		view.onScroll(list, 15, 5, 20);
		waitFor(() -> list.getAdapter().getCount() == 23);
		assertEquals("Comment number 1", comment(22).content);
		assertTrue(WeShopCommentListView.getCommentList(view).isLastPage);
	}

	@Test
	public void aRefusedReloadKeepsTheRowsAndTheNextPageAddsToThem() throws Exception {
		open("Comments", 20);
		java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
		// From here every request on this path is counted and answered with a "Busy" failure.
		server.route("/weshop/item/WsShopComments", (s, params) -> {
			asked.incrementAndGet();
			return stubserver.StubServer.fail("Busy");
		});
		// This activity result makes the screen ask the comments path once, as the counter shows.
		shadowOf(screen).callOnActivityResult(60234, 222, null);
		// Waits for that one refused request and for the refresh runnable to end, so the scroll
		// below does not overlap the reload.
		waitFor(() -> asked.get() == 1 && !running("CommentPageRefreshRunnable"));
		view.onScroll(list, 15, 5, 20);
		// The refused reload keeps the 20 rows; the next page adds the last three, and comment 23
		// stays on top.
		waitFor(() -> list.getAdapter().getCount() == 23);
		assertEquals("Comment number 23", comment(0).content);
	}

	@Test
	public void afterARefusedFirstPageTheHeadersRefreshLoadsIt() throws Exception {
		// The first page is refused, so the screen opens on an error dialog; the header refresh
		// then loads the 20 rows.
		Object comments = server.state.remove("comments");
		screen = start(openEntry("Comments"), BaseActivity.class);
		view = (WeShopCommentListView) screen.slidingMenu.getChildAt(0);
		waitFor(() -> latestDialog() != null);
		server.state.put("comments", comments);
		screen.findViewById(R.id.header_refresh).performClick();
		list = WeShopCommentListView.getCommentList(view);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 20);
	}

	@Test
	public void onlyMineShowsTheUsersOwnAndBack() throws Exception {
		loginAs("liming");
		open("Comments", 20);
		// Switches to the logged-in user's own comments.
		view.findViewById(R.id.comment_show_type).performClick();
		workerDone(() -> WeShopCommentListView.isSelfOnly(view), "LoadCommentsTask");
		assertEquals("Comment number 23", comment(0).content);
		// Comment 23 stays first because it is one of the user's seven, and those rows carry
		// canDelete.
		waitFor(() -> list.getAdapter().getCount() == 7);
		assertTrue(comment(0).canDelete);
		view.findViewById(R.id.comment_show_type).performClick();
		waitFor(() -> list.getAdapter().getCount() == 20);
		// With the comments removed, the next toggle fails: a toast appears and the progress
		// dialog must not be left showing.
		server.state.remove("comments");
		view.findViewById(R.id.comment_show_type).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertFalse(WeShopCommentListView.getProgressDialog(view).isShowing());
	}

	@Test
	public void onlyMineOnShopReviewsListsTheUsersOwnAndLoggedOutSaysWhyNone() throws Exception {
		open("Shop reviews", 3);
		// Shop reviews show no comment input.
		assertEquals(View.GONE, WeShopCommentListView.getCommentInput(view).getVisibility());
		// Logged out, the only-mine toggle finds nothing: a no-more-data toast, and the view stays
		// on all comments.
		view.findViewById(R.id.comment_show_type).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(screen.getString(R.string.hint_no_more_data), ShadowToast.getTextOfLatestToast());
		assertTrue(!WeShopCommentListView.isSelfOnly(view));
		// Appends one review with userId 1; once logged in, the toggle lists only that one.
		server.state.getJSONArray("comments").put(new org.json.JSONObject("{id:99,shopId:1,userId:1,content:'Mine',nickname:'Li'}"));
		loginAs("liming");
		view.findViewById(R.id.comment_show_type).performClick();
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("Mine", comment(0).content);
	}

	@Test
	public void aRefreshThatFindsNoCommentsEmptiesTheList() throws Exception {
		open("Shop reviews", 3);
		// An empty array makes the header refresh return no comments.
		server.state.put("comments", new org.json.JSONArray());
		screen.findViewById(R.id.header_refresh).performClick();
		waitFor(() -> list.getAdapter().getCount() == 0);
		// Once pending main-looper work has run, no stale row views may remain in the list.
		idle();
		assertEquals(0, list.getChildCount());
	}

	@Test
	public void aReplyIsPostedAndShownFirst() throws Exception {
		loginAs("liming");
		open("Comments", 20);
		// Tapping the icon on row 1, which is comment 22, prefills the input with an @-mention of
		// its author.
		row(1).findViewById(R.id.app_icon_view).performClick();
		TextView input = WeShopCommentListView.getCommentInput(view);
		assertEquals("@Wang Fang:", input.getText().toString());
		input.append(" thanks");
		view.findViewById(R.id.comment_send).performClick();
		// The posted reply goes on top, making 21 rows, and the input is cleared.
		waitFor(() -> list.getAdapter().getCount() == 21);
		assertEquals("@Wang Fang: thanks", comment(0).content);
		assertEquals("", input.getText().toString());
		// The stored reply, at index 26 of the server's array, points at comment 22 and at its
		// author, user 2.
		assertEquals(22, server.state.getJSONArray("comments").getJSONObject(26).getLong("replyCommentId"));
		assertEquals(2, server.state.getJSONArray("comments").getJSONObject(26).getLong("replyUserId"));
		// createdAt is today's date in ISO form, as LocalDate.toString gives it.
		assertEquals(java.time.LocalDate.now().toString(), comment(0).createdAt);
		assertTrue(comment(0).avatar.endsWith("/img/u1.png"));
	}

	@Test
	public void postingWithoutLoginShowsTheServersMessage() {
		open("Comments", 20);
		WeShopCommentListView.getCommentInput(view).setText("hello");
		view.findViewById(R.id.comment_send).performClick();
		// The server's refusal text is shown as the dialog message.
		assertEquals("Please log in first.", dialogMessage());
	}

	@Test
	public void deletingOnesOwnCommentFadesItOut() throws Exception {
		loginAs("liming");
		open("Comments", 20);
		assertTrue(comment(2).canDelete);
		// A 2000-pixel exact layout creates child views down to row 4, which getChildAt needs.
		layOut(2000);
		// On a row the user owns, this control deletes the comment.
		list.getChildAt(2).findViewById(R.id.app_comment_reply_view).performClick();
		waitFor(() -> {
			// The fade-out runs on the main looper clock, so each poll advances it 600 ms until
			// the row is removed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
			return list.getAdapter().getCount() == 19;
		});
		// The server's array lost one entry too and now holds 25.
		assertEquals(22, server.state.getJSONArray("comments").length() - 3);
		layOut(2000);
		assertTrue(comment(4).canDelete);
		// The second delete starts, then the list scrolls to row 12 and shrinks to 200 pixels, so
		// that row's view leaves the screen mid-fade; the removal must still happen.
		list.getChildAt(4).findViewById(R.id.app_comment_reply_view).performClick();
		list.setSelection(12);
		layOut(200);
		waitFor(() -> list.getAdapter().getCount() == 18);
		// After the first delete, rows 0 to 4 were 23, 22, 20, 19 and 18; removing 18 leaves 17 at
		// position 4.
		assertEquals("Comment number 17", comment(4).content);
	}

	/**
	 * Gives the list an exact 480-pixel width and the given height, then lays it out; without a
	 * layout pass the ListView has no children for getChildAt.
	 */
	private void layOut(int height) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, height);
	}

	@Test
	public void aShopReviewCanBeLikedAndAReloadShowsNewOnes() throws Exception {
		open("Shop reviews", 3);
		View row = row(0);
		ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network the like is refused on the device, so no progress dialog is
		// shown.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		row.findViewById(R.id.app_score_textview).performClick();
		assertFalse(WeShopCommentListView.getProgressDialog(view).isShowing());
		shadowOf(connectivity).setActiveNetworkInfo(network);
		// Back online, the like goes through and the score text becomes the label followed by 3.
		row.findViewById(R.id.app_score_textview).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Thank you for your like.", ShadowToast.getTextOfLatestToast());
		assertEquals(screen.getString(R.string.commment_score) + " 3",
				((TextView) row.findViewById(R.id.app_score_textview_text)).getText().toString());
		server.state.getJSONArray("comments").put(new org.json.JSONObject("{id:99,shopId:1,userId:1,content:'New',nickname:'Li'}"));
		// The same result code reloads the reviews and picks up the appended fourth one.
		shadowOf(screen).callOnActivityResult(60234, 222, null);
		waitFor(() -> list.getAdapter().getCount() == 4);
	}

	@Test
	public void aCommentersAvatarOpensTheirHomePage() {
		open("Comments", 20);
		// Row 0 is comment 23 by user 2, so its avatar opens a home-page action of type 200009 for
		// that user.
		row(0).findViewById(R.id.app_comment_avatar_view).performClick();
		ActionItem home = (ActionItem) nextIntent(screen).getSerializableExtra("ActionItem");
		assertEquals(200009, home.actionType);
		assertEquals("&hpUid=2", home.actionParam);
	}

}
