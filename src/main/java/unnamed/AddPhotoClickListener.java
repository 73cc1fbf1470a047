/*
 * Starts the camera to add a photo to the album view. It refuses when the album is full or when
 * external storage is not mounted. Otherwise it reserves a uniquely named file under the app's
 * external files directory and records its path on the album view. It then hands the camera a
 * content URI for that file, with write permission. The camera's result comes back to the album
 * view's activity under request code 50001.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.zhui.client3469940.FileShareProvider;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopAlbumView;

import java.io.File;
import java.io.IOException;

final class AddPhotoClickListener implements View.OnClickListener {
    private AlbumHost owner;
    
    AddPhotoClickListener(AlbumHost owner) {
        this.owner = owner;
    }
    
	@Override
	public final void onClick(View v) {
		// A photo list size below 10 is the limit. AlbumAdapter shows size minus one cells, so 10
		// entries would show 9 cells.
		if (WeShopAlbumView.getPhotos(owner.albumView).size() < 10) {
		    String state = Environment.getExternalStorageState();
		    // The file lives on external storage, so any other storage state is reported to the
		    // user instead of opening the camera.
		    if (state.equals(Environment.MEDIA_MOUNTED)) {
		        // Each shot gets its own file, named by the time it is taken.
		        WeShopAlbumView.setCameraPath(owner.albumView, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/" + WeShopAlbumView.getActivity(owner.albumView).getPackageName() + "/files/camera" + System.currentTimeMillis() + ".jpg");
		        File f = new File(WeShopAlbumView.getCameraPath(owner.albumView));

		        // mkdirs creates the Android/data/<package>/files chain on first use. An
		        // IOException is only logged, and the camera is still launched with the URI.
		        try {
		            if (!f.exists()) {
		                f.getParentFile().mkdirs();
		                f.createNewFile();
		            }
		        } catch (IOException e) {
		            ApiClient.logError("AppDebug", "Could not create file.", e);
		        }
		        
		        ApiClient.logDebug("AppDebug", WeShopAlbumView.getCameraPath(owner.albumView));
		        
		        // A content URI from the provider, together with the write grant flag on the
		        // intent, lets the camera app write into this file.
		        Uri outputFileUri = FileShareProvider.uriFor(f);
		        
		        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
		        WeShopAlbumView.getActivity(owner.albumView).startActivityForResult(cameraIntent, 50001);
		    } else {
		        // The raw storage state string is appended to the message, so the user sees why
		        // the camera is unavailable.
		        AlertDialog notifyDialog = new AlertDialog.Builder(WeShopAlbumView.getActivity(owner.albumView)).setMessage(WeShopAlbumView.getActivity(owner.albumView).getString(R.string.can_not_use_camera) + state).setCancelable(true).create();
		        notifyDialog.show();
		    }
		} else {
		    // photo limit reached: animate the hint view instead
		    WeShopAlbumView.getAnimatedView(owner.albumView).startAnimation(WeShopAlbumView.getLimitAnimation(owner.albumView));
		}
	}
}
