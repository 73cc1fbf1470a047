/*
 * Runs ActionHelper on a bare activity. An item with needConfirm set starts nothing until the
 * dialog's positive button is tapped. An error that carries status actions lists those actions as
 * dialog items, and tapping one starts it. The flags on the started intent show how keepInHistory
 * applies: FLAG_ACTIVITY_NO_HISTORY when it is unset, no flags when it is set.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import unnamed.ActionHelper;
import unnamed.ActionItem;
import unnamed.StatusResult;

public class ActionHelperTest extends AppTest {

	@Test
	public void anActionThatNeedsConfirmationRunsOnlyAfterYes() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ActionItem item = new ActionItem();
		item.needConfirm = true;
		ActionHelper.handleAction(activity, item, null);
		// peek leaves the started intent queued, so the later getNextStartedActivity still returns
		// the first one.
		assertNull(shadowOf(activity).peekNextStartedActivity());
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the runnables posted by the click run before the started intent is read.
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, intent.getFlags());
	}

	@Test
	public void anErrorWithStatusActionsOffersThemAsEntries() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		StatusResult status = new StatusResult();
		ActionItem action = new ActionItem();
		action.title = "Log in";
		action.keepInHistory = true;
		status.actions.add(action);
		ActionHelper.showError(activity, "Please log in first.", status);
		AlertDialog dialog = latestDialog();
		assertEquals("Please log in first.", shadowOf(dialog).getTitle().toString());
		shadowOf(dialog).clickOnItem(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The started intent carries the chosen status action itself under "ActionItem".
		assertEquals("Log in", ((ActionItem) intent.getSerializableExtra("ActionItem")).title);
		assertEquals(0, intent.getFlags());
	}

}
