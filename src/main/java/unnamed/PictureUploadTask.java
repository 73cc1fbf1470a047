/*
 * Sends the picture at a fixed adapter position to the server on a worker thread; on success it
 * marks that picture uploaded and records it for the evaluation.
 */
package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3469940.view.WeShopEvaluationView;

/**
 * Uploads one chosen picture of the evaluation; once kept, it counts for the evaluation.
 */
public final class PictureUploadTask extends AsyncTask<Object, Object, UploadedPicture> {

	private final WeShopEvaluationView view;
	/**
	 * The picture is looked up by this index both before and after the upload.
	 */
	private final int position;

	public PictureUploadTask(WeShopEvaluationView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	protected UploadedPicture doInBackground(Object... params) {
		try {
			return ApiClient.uploadPicture(WeShopEvaluationView.getActivity(view),
					WeShopEvaluationView.getPreviewAdapter(view).getPicture(position).path);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(UploadedPicture uploaded) {
		// On failure nothing changes, so the picture stays faint.
		if (uploaded != null && uploaded.status.success) {
			AlbumPhoto picture = WeShopEvaluationView.getPreviewAdapter(view).getPicture(position);
			// 100 is the value that the preview adapter draws at full opacity.
			picture.uploadStatus = 100;
			picture.id = uploaded.id;
			UploadGroup group = new UploadGroup();
			// Each success adds its own group, holding just this one picture.
			group.pictures.add(uploaded);
			WeShopEvaluationView.getUploadGroups(view).add(group);
			WeShopEvaluationView.getPreviewAdapter(view).notifyDataSetChanged();
		}
	}

}
