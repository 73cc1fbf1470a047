package unnamed;

import java.io.Serializable;

/**
 * A picture of a form: its thumbnail URL and the source id the image viewer opens.
 */
public class ImageItem implements Serializable {

	public String sourceId = "";
	public String url = "";

}
