package unnamed;

import java.util.ArrayList;

/**
 * The start-up ad as the server sets it: its image, background colour, milliseconds shown,
 * minutes before it shows again, whether a touch skips it, mode 0 for a tappable image or 1 for
 * an image only, and the actions that a tap runs.
 */
public final class AdConfig extends ApiReply {

	public String imageUrl = "";
	public int backgroundColor;
	public int showMillis;
	public int intervalMinutes;
	public boolean touchSkips;
	public int mode;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public AdConfig(HttpResult result) {
		read(result);
	}

}
