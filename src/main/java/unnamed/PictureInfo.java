package unnamed;

import java.io.Serializable;

/**
 * A picture that a user posted, and whose it is.
 */
public class PictureInfo implements Serializable {

	public long userId;
	public String imageUrl = "";

}
