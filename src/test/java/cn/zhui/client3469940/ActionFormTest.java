/*
 * Exercises the action form reached from a link in the News page's web view. openForm follows an
 * "actionitems:1" link and waits for the form's five rows. The tests then fill those rows, and
 * submit taps the comment row's button and returns the status dialog's title. For a form that was
 * sent, the test also reads the submission the stub server stored. The last test follows a picture
 * from the form into its dialog and then into the full viewer.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import cn.zhui.client3469940.view.ActionView;
import cn.zhui.client3469940.view.ModulePageView;
import unnamed.ActionCommentLayout;
import unnamed.ActionItemLayout;

public class ActionFormTest extends AppTest {

	/**
	 * Set by openForm; the picture test needs screen as the activity whose next intent the picture
	 * tap starts.
	 */
	private BaseActivity screen;
	private ViewGroup rows;

	/** Follows the News page's form link and waits for the form. */
	private void openForm() {
		BaseActivity news = start(openEntry("News"), BaseActivity.class);
		WebView web = ModulePageView.getWebView((ModulePageView) news.slidingMenu.getChildAt(0));
		// Calls the web view client directly, so the link is handled as if the page had followed
		// it; nextIntent then picks up the activity that this starts.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitems:1");
		screen = start(nextIntent(news), BaseActivity.class);
		rows = (ViewGroup) ((ActionView) screen.slidingMenu.getChildAt(0)).getChildAt(0);
		// The rows appear after the screen starts, so the test waits until all five are there.
		// Rows 0, 2 and 4 are used below as the picture strip, a checkbox and the comment row.
		waitFor(() -> rows.getChildCount() == 5);
	}

	/**
	 * The app reports both a sent form and a refused one as the title of the dialog that opens
	 * after the tap.
	 */
	private String submit() {
		((ActionCommentLayout) rows.getChildAt(4)).actionButton.performClick();
		waitFor(() -> latestDialog() != null);
		return shadowOf(latestDialog()).getTitle().toString();
	}

	@Test
	public void aFilledFormIsSentAndItsStatusShown() throws Exception {
		openForm();
		((CheckBox) rows.getChildAt(2).findViewById(R.id.action_checkbox)).setChecked(true);
		((ActionCommentLayout) rows.getChildAt(4)).commentEdit.setText("Was 30 yesterday");
		assertEquals("Thank you, it has been sent.", submit());
		// The stub server keeps what the app posted; the checked box shows up there as
		// "price":"1", next to the comment text.
		String sent = server.state.getJSONArray("submissions").getJSONObject(0).toString();
		assertTrue(sent.contains("\"price\":\"1\"") && sent.contains("Was 30 yesterday"));
	}

	@Test
	public void anEmptyFormIsRefused() {
		openForm();
		assertEquals("Tick a reason or write a comment.", submit());
	}

	@Test
	public void theCommentStopsAt140Characters() {
		openForm();
		ActionCommentLayout comment = (ActionCommentLayout) rows.getChildAt(4);
		// Builds 150 'a' characters from zeroed chars; the field keeps only 140, and the counter
		// turns red at that limit.
		comment.commentEdit.setText(new String(new char[150]).replace('\0', 'a'));
		assertEquals(140, comment.commentEdit.getText().length());
		assertEquals(Color.RED, comment.countText.getCurrentTextColor());
	}

	@Test
	public void aPictureOpensItsDialogThenTheFullViewer() {
		openForm();
		ViewGroup pictures = (ViewGroup) ((HorizontalScrollView) rows.getChildAt(0)).getChildAt(0);
		pictures.getChildAt(0).performClick();
		ImageViewDialogActivity dialog = start(nextIntent(screen), ImageViewDialogActivity.class);
		assertEquals("7", ImageViewDialogActivity.getSourceId(dialog));
		dialog.findViewById(R.id.dialog_open).performClick();
		assertTrue(dialog.isFinishing());
		ImageViewerActivity viewer = start(nextIntent(dialog), ImageViewerActivity.class);
		ListView actions = viewer.actionList;
		waitFor(() -> actions.getAdapter() != null);
		assertTrue(shadowOf(viewer.webView).getLastLoadDataWithBaseURL().data.contains("The shop front"));
		actions.getAdapter().getView(0, null, actions).performClick();
		assertEquals(main.class.getName(), nextIntent(viewer).getComponent().getClassName());
		View controls = viewer.findViewById(R.id.viewer_controls);
		// After six seconds of looper time the controls are hidden; resetAutoHide shows them again
		// at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals(View.GONE, controls.getVisibility());
		viewer.controller.resetAutoHide();
		assertEquals(View.VISIBLE, controls.getVisibility());
		viewer.findViewById(R.id.viewer_close).performClick();
		assertTrue(viewer.isFinishing());
	}

}
