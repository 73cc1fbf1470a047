package unnamed;

import java.io.Serializable;

/**
 * A row of a post's list: who wrote it, what and when.
 */
public class WeiboItem implements Serializable {

	public String author = "";
	public String text = "";
	public String time = "";

}
