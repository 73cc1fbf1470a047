package unnamed;

import java.io.Serializable;

/**
 * A place of a map module, and the card it opens.
 */
public class MapPlace implements Serializable {

	public String name = "";
	public String address = "";
	public String description = "";
	public String phone = "";
	public String imageUrl = "";
	public double latitude;
	public double longitude;

}
