package unnamed;

import java.util.ArrayList;

/**
 * The start-up ad as the server sets it: image URL a, background colour b, milliseconds shown c,
 * minutes before it shows again d, whether a touch skips it e, mode 0 for a tappable image or 1
 * for an image only, and the actions g that a tap runs.
 */
public final class AdConfig extends ApiReply {

	public String a = "";
	public int b;
	public int c;
	public int d;
	public boolean e;
	public int mode;
	public ArrayList<ActionItem> g = new ArrayList<ActionItem>();

	public AdConfig(HttpResult result) {
		read(result);
	}

}
