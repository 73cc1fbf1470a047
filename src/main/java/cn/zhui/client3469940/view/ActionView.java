/*
 * Shows a server-loaded action form in a vertical scroll. The form has a strip of tappable
 * pictures, then for each group a title, one checkbox per option, and either a comment box or a
 * plain button that submits the group. The constructor shows the loading dialog and starts the
 * loader on its own thread, and show builds the rows from a loaded form. submitAction collects
 * each checkbox as its tag with "1" or "0" and each comment under "comment", shows the dialog
 * again and starts ActionSubmitTask. showStatus dismisses the dialog and lists the choices. The
 * static getters give listeners and tasks the activity, dialog, loader, source item and handler.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionCheckBoxLayout;
import unnamed.ActionCommentLayout;
import unnamed.ActionDialogClickListener;
import unnamed.ActionForm;
import unnamed.ActionFormLoader;
import unnamed.ActionGroup;
import unnamed.ActionImageClickListener;
import unnamed.ActionItem;
import unnamed.ActionItemLayout;
import unnamed.ActionSubmitClickListener;
import unnamed.ActionSubmitTask;
import unnamed.ApiClient;
import unnamed.CommentTextWatcher;
import unnamed.ImageItem;
import unnamed.LabelPair;
import unnamed.LoadingDialog;
import unnamed.StatusResult;

/**
 * An action group's form: its pictures, options to tick, a comment and the submit button of
 * each part. A submit's status offers the server's actions, a reload and close.
 */
public class ActionView extends ScrollView {

	private final BaseActivity activity;
	private final ActionItem source;
	private final LinearLayout rows;
	private final Handler handler = new Handler();
	/**
	 * One dialog serves both the first load and each submit; showStatus dismisses it.
	 */
	private final Dialog loadingDialog;
	private final ActionFormLoader loader = new ActionFormLoader(this);
	/**
	 * Rebuilt by each show and read in full by submitAction, so a submit sends the ticks and
	 * comments of every group, not just the group whose button was pressed.
	 */
	private final ArrayList<ActionCheckBoxLayout> checkBoxes = new ArrayList<ActionCheckBoxLayout>();
	private final ArrayList<ActionCommentLayout> comments = new ArrayList<ActionCommentLayout>();

	public ActionView(BaseActivity activity, ActionItem source) {
		super(activity);
		this.activity = activity;
		this.source = source;
		rows = new LinearLayout(activity);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
		loadingDialog = LoadingDialog.create(activity);
		loadingDialog.show();
		new Thread(loader).start();
	}

	/** Builds the loaded form. */
	public void show(ActionForm form) {
		// Clearing the rows and both lists first lets show run again on a reload without
		// duplicating boxes or sending stale values.
		rows.removeAllViews();
		checkBoxes.clear();
		comments.clear();
		activity.setHeaderTitle(form.title);
		LinearLayout pictures = new LinearLayout(activity);
		for (ImageItem image : form.images) {
			ImageView picture = new ImageView(activity);
			// 96 dp in pixels; the same size is asked of the server's image URL and of the loader.
			int size = (int) (96 * getResources().getDisplayMetrics().density);
			pictures.addView(picture, new LinearLayout.LayoutParams(size, size));
			activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, image.url, size, size), picture,
					null, size, size, null, 0);
			picture.setOnClickListener(new ActionImageClickListener(this, image));
		}
		HorizontalScrollView strip = new HorizontalScrollView(activity);
		strip.addView(pictures);
		rows.addView(strip);
		for (ActionGroup group : form.groups) {
			TextView title = (TextView) activity.getLayoutInflater().inflate(R.layout.module_title, rows, false);
			title.setText(group.title);
			rows.addView(title);
			for (ActionItem option : group.options) {
				ActionCheckBoxLayout box = new ActionCheckBoxLayout(this, activity);
				box.checkBox.setText(option.title);
				// The option's actionParam becomes the tag and later the pair's name in
				// submitAction, which casts it to String.
				box.checkBox.setTag(option.actionParam);
				checkBoxes.add(box);
				rows.addView(box);
			}
			if (group.comment) {
				ActionCommentLayout comment = new ActionCommentLayout(this, activity);
				comment.commentEdit.addTextChangedListener(new CommentTextWatcher(this, comment));
				// Only the group's first item labels the button; an empty items list throws here.
				comment.actionButton.setText(group.items.get(0).title);
				comment.actionButton.setOnClickListener(new ActionSubmitClickListener(this, group));
				comments.add(comment);
				rows.addView(comment);
			} else {
				ActionItemLayout item = new ActionItemLayout(this, activity);
				item.actionButton.setText(group.items.get(0).title);
				item.actionButton.setOnClickListener(new ActionSubmitClickListener(this, group));
				rows.addView(item);
			}
		}
	}

	/** Sends the form's ticks and comments with item, and shows the status that comes back. */
	public static void submitAction(ActionView view, Activity activity, ActionItem item, int zid) {
		ArrayList<LabelPair> pairs = new ArrayList<LabelPair>();
		for (ActionCheckBoxLayout box : view.checkBoxes) {
			// Example: two boxes with tags p1 and p2, only the first ticked, give the pairs (p1,
			// "1") and (p2, "0").
			pairs.add(new LabelPair(view, (String) box.checkBox.getTag(), box.checkBox.isChecked() ? "1" : "0"));
		}
		for (ActionCommentLayout comment : view.comments) {
			// Each comment box adds a pair under the same name "comment", so two groups with
			// comments send two pairs of that name.
			pairs.add(new LabelPair(view, "comment", comment.commentEdit.getText().toString()));
		}
		view.loadingDialog.show();
		new Thread(new ActionSubmitTask(view, item, zid, pairs)).start();
	}

	/** The submit's status: the server's actions, reload unless it is disabled, and close. */
	public static void showStatus(ActionView view, StatusResult status) {
		view.loadingDialog.dismiss();
		// One slot for each server action, one for close, and one more for retry unless it is
		// disabled: 3 actions with retry give 5 slots.
		CharSequence[] choices = new CharSequence[status.actions.size() + (status.retryDisabled ? 1 : 2)];
		for (int i = 0; i < status.actions.size(); i++) {
			choices[i] = status.actions.get(i).title;
		}
		if (!status.retryDisabled) {
			// Retry takes the slot right after the server actions.
			choices[status.actions.size()] = view.activity.getString(R.string.retry);
		}
		// Close is always the last choice, with or without retry.
		choices[choices.length - 1] = view.activity.getString(R.string.close);
		new AlertDialog.Builder(view.activity).setTitle(status.message)
				.setItems(choices, new ActionDialogClickListener(view, status, choices)).show();
	}

	public static Activity getActivity(ActionView view) {
		return view.activity;
	}

	public static Dialog getLoadingDialog(ActionView view) {
		return view.loadingDialog;
	}

	public static Runnable getLoadMoreRunnable(ActionView view) {
		return view.loader;
	}

	public static ActionItem getSourceData(ActionView view) {
		return view.source;
	}

	public static Handler getHandler(ActionView view) {
		return view.handler;
	}

}
