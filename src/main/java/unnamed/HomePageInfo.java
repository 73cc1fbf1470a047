package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's home page (the personal center): their header and the rows under it.
 */
public final class HomePageInfo extends ApiReply {

	public static class Header implements Serializable {
		public String avatar = "";
		public ArrayList<String> vipImages = new ArrayList<String>();
		public String name = "";
		public String level = "";
		public String points = "";
		public String phone = "";
	}

	public Header header = new Header();
	public ArrayList<ListItemInfo> rows = new ArrayList<ListItemInfo>();

	public HomePageInfo(HttpResult result) {
		read(result);
	}

}
