/*
 * Builds the evaluation form and holds what its listeners share: the cover infos loaded from the
 * server, the chosen pictures and the upload groups. The constructor wires the character counter
 * and the add-picture and submit buttons, and registers with the activity for activity results and
 * content-show callbacks. loadContent fetches the covers on a background thread and posts the
 * update to the handler, so the views change only on the handler's thread. isContentValid decides
 * whether there is something to send.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ActionItem;
import unnamed.AddPictureClickListener;
import unnamed.AlbumPhoto;
import unnamed.ApiClient;
import unnamed.CharCountWatcher;
import unnamed.CoverInfo;
import unnamed.DismissDialogListener;
import unnamed.EvaluationInfo;
import unnamed.EvaluationRefreshCallback;
import unnamed.PicturePreviewAdapter;
import unnamed.PictureResultHandler;
import unnamed.SubmitClickListener;
import unnamed.UploadGroup;

/**
 * An evaluation of an order, or of one item directly (the action says which): what it is about,
 * a text of 140 characters at most, and pictures that upload as they are chosen.
 */
public class WeShopEvaluationView extends LinearLayout {

	private final BaseActivity activity;
	private final ActionItem action;
	private final Handler handler = new Handler();
	/**
	 * Refilled in place by each load rather than replaced, so a list taken from getCoverInfos
	 * stays current.
	 */
	private final ArrayList<CoverInfo> coverInfos = new ArrayList<CoverInfo>();
	/**
	 * Their count decides, in isContentValid, whether an evaluation without text may be sent.
	 */
	private final List<UploadGroup> uploadGroups = new ArrayList<UploadGroup>();
	private ArrayList selectedPics = new ArrayList<AlbumPhoto>();
	private PicturePreviewAdapter previewAdapter;

	public WeShopEvaluationView(BaseActivity activity, ActionItem action) {
		super(activity);
		this.activity = activity;
		this.action = action;
		inflate(activity, R.layout.view_evaluation, this);
		// The watcher is added before the text is set to empty, so it runs once at the start and
		// the count view shows the starting state.
		getContentEdit(this).addTextChangedListener(new CharCountWatcher(this));
		getContentEdit(this).setText("");
		getAddPictureView(this).setOnClickListener(new AddPictureClickListener(this));
		findViewById(R.id.evaluation_submit).setOnClickListener(new SubmitClickListener(this, action));
		activity.addActivityResultListener(new PictureResultHandler(this));
		activity.addContentShowCallback(new EvaluationRefreshCallback(this));
	}

	/** Loads what the evaluation is about. */
	public static void loadContent(final WeShopEvaluationView view, final String source) {
		new Thread(new Runnable() {
			public void run() {
				try {
					// A blocking server call, kept off the UI thread by running in this thread.
					final EvaluationInfo info = ApiClient.getEvaluationInfo(view.activity, source);
					view.handler.post(new Runnable() {
						public void run() {
							view.coverInfos.clear();
							view.coverInfos.addAll(info.covers);
							String titles = "";
							// Titles are joined one per line. Covers "A" and "B" give "A\nB\n",
							// and trim then drops the last break to leave "A\nB".
							for (CoverInfo cover : info.covers) {
								titles += cover.title + "\n";
							}
							((TextView) view.findViewById(R.id.evaluation_cover)).setText(titles.trim());
						}
					});
				} catch (Exception e) {
					// On failure the error is only printed, and the cover text and list keep what
					// they had.
					e.printStackTrace();
				}
			}
		}).start();
	}

	public static String getContentSource(WeShopEvaluationView view) {
		return view.action.actionParam;
	}

	/** A text or a picture, and no more than 140 characters. */
	public static boolean isContentValid(WeShopEvaluationView view) {
		// Whitespace around the text does not count. Only spaces plus one upload group is valid.
		// 141 characters is invalid even with pictures. No text and no uploads is invalid.
		int length = getContentEdit(view).getText().toString().trim().length();
		return length <= 140 && (length > 0 || !view.uploadGroups.isEmpty());
	}

	public static void showMessageDialog(WeShopEvaluationView view, BaseActivity activity, String message) {
		// The view goes to the button's listener, which handles the dismissal.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new DismissDialogListener(view))
				.show();
	}

	public static BaseActivity getActivity(WeShopEvaluationView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopEvaluationView view) {
		return view.handler;
	}

	public static List getCoverInfos(WeShopEvaluationView view) {
		return view.coverInfos;
	}

	public static ArrayList getSelectedPics(WeShopEvaluationView view) {
		return view.selectedPics;
	}

	public static void setSelectedPics(WeShopEvaluationView view, ArrayList pictures) {
		view.selectedPics = pictures;
	}

	public static TextView getCountView(WeShopEvaluationView view) {
		return (TextView) view.findViewById(R.id.evaluation_count);
	}

	public static EditText getContentEdit(WeShopEvaluationView view) {
		return (EditText) view.findViewById(R.id.evaluation_edit);
	}

	public static InputMethodManager getInputMethodManager(WeShopEvaluationView view) {
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static List getUploadGroups(WeShopEvaluationView view) {
		return view.uploadGroups;
	}

	/** The order or item that the evaluation is of, as the server names it. */
	public static String getOrderParams(WeShopEvaluationView view) {
		// Returns the same action parameter as getContentSource.
		return view.action.actionParam;
	}

	public static View getAddPictureView(WeShopEvaluationView view) {
		return view.findViewById(R.id.evaluation_add);
	}

	public static AdapterView getPictureListView(WeShopEvaluationView view) {
		return (AdapterView) view.findViewById(R.id.HorizontalListView);
	}

	public static View getContentLayout(WeShopEvaluationView view) {
		return view.findViewById(R.id.evaluation_content);
	}

	public static PicturePreviewAdapter getPreviewAdapter(WeShopEvaluationView view) {
		return view.previewAdapter;
	}

	public static void setPreviewAdapter(WeShopEvaluationView view, PicturePreviewAdapter adapter) {
		view.previewAdapter = adapter;
	}

}
