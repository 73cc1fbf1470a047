package unnamed;

import android.content.Intent;

/**
 * Receives the results of the screens that a view started for a result.
 */
public interface ActivityResultListener {

	void onActivityResult(int requestCode, int resultCode, Intent data);

}
