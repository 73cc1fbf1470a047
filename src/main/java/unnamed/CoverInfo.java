package unnamed;

import java.io.Serializable;

/**
 * What an evaluation is about: an item's name and picture.
 */
public class CoverInfo implements Serializable {

	public String title = "";
	public String image = "";

}
