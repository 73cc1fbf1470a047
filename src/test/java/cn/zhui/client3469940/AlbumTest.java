/*
 * Tests the album picker screen in two ways. In the first, a BaseActivity opened with an
 * ActionItem of type 200007 adds pictures with the camera and hands them back with done. In the
 * second, AlbumActivity is opened with nine picture URLs to check removal and the nine-picture
 * limit. album and count read the view and its count label, which shows chosen/limit.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import cn.zhui.client3469940.view.WeShopAlbumView;
import unnamed.ActionItem;
import unnamed.AlbumPhoto;

public class AlbumTest extends AppTest {

	private WeShopAlbumView album(Activity activity) {
		return (WeShopAlbumView) ((BaseActivity) activity).slidingMenu.getChildAt(0);
	}

	private String count(WeShopAlbumView album) {
		return WeShopAlbumView.getCountText(album).getText().toString();
	}

	@Test
	public void theCameraAddsPicturesThatDoneHandsBack() throws Exception {
		ActionItem pick = new ActionItem();
		pick.actionType = 200007;
		BaseActivity screen = start(new Intent(MyApplication.instance, BaseActivity.class).putExtra("ActionItem", pick),
				BaseActivity.class);
		WeShopAlbumView album = album(screen);
		// While storage is removed, the add button shows a dialog instead of starting the camera.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		screen.findViewById(R.id.album_add).performClick();
		assertEquals("The camera cannot be used, storage is removed", dialogMessage());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		screen.findViewById(R.id.album_add).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertEquals("content", output.getScheme());
		// The camera's output URI is a content URI that can be opened for writing.
		assertNotNull(screen.getContentResolver().openFileDescriptor(output, "w"));
		shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
		// Lets the clock move on before the second shot; the test checks below that the two
		// pictures' paths differ.
		Thread.sleep(2);
		screen.findViewById(R.id.album_add).performClick();
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		// Two camera shots give a count of 2 out of 9.
		assertEquals("2/9", count(album));
		GridView grid = (GridView) screen.findViewById(R.id.album_photos);
		assertFalse(((AlbumPhoto) grid.getAdapter().getItem(0)).path.equals(((AlbumPhoto) grid.getAdapter().getItem(1)).path));
		// Each grid cell is 80 dp high; the dp value is multiplied by the display density and
		// truncated to an int.
		assertEquals((int) (80 * screen.getResources().getDisplayMetrics().density),
				grid.getAdapter().getView(0, null, grid).getLayoutParams().height);
		screen.findViewById(R.id.album_done).performClick();
		// Done ends the screen with result code 50000 and puts the pictures under "SelectedPics".
		assertEquals(50000, shadowOf(screen).getResultCode());
		ArrayList<AlbumPhoto> chosen = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("SelectedPics");
		assertEquals(WeShopAlbumView.getCameraPath(album), chosen.get(1).path);
		// Three entries come back even though the count showed 2, and the entry at index 1 is the
		// album's camera path.
		assertEquals(3, chosen.size());
	}

	@Test
	public void aTapRemovesAPictureAndNineIsTheLimit() {
		String[] pictures = new String[9];
		for (int i = 0; i < 9; i++) {
			// Nine picture URLs on the stub server fill the album to its limit.
			pictures[i] = server.base() + "/img/p" + i + ".png";
		}
		AlbumActivity screen = start(new Intent(MyApplication.instance, AlbumActivity.class).putExtra("piclist", pictures),
				AlbumActivity.class);
		WeShopAlbumView album = album(screen);
		assertEquals("9/9", count(album));
		screen.findViewById(R.id.album_add).performClick();
		// At the limit, the add button starts an animation instead of opening the camera.
		assertNotNull(WeShopAlbumView.getAnimatedView(album).getAnimation());
		GridView grid = (GridView) screen.findViewById(R.id.album_photos);
		grid.getAdapter().getView(0, null, grid).performClick();
		assertEquals("8/9", count(album));
		// Removing the first picture moves the rest up, so p1 is now first and the count drops to
		// 8.
		assertEquals(server.base() + "/img/p1.png", ((AlbumPhoto) grid.getAdapter().getItem(0)).path);
	}

}
