package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures that one chosen picture became on the server.
 */
public class UploadGroup {

	public List<UploadedPicture> pictures = new ArrayList<UploadedPicture>();

}
