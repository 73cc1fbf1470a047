package unnamed;

import java.io.Serializable;

/**
 * A line of text the server gives.
 */
public class TextInfo implements Serializable {

	public String text = "";

	public String getText() {
		return text;
	}

}
