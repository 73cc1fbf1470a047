package unnamed;

import java.io.Serializable;

/**
 * A city or district, as areas are picked.
 */
public class CityItem implements Serializable {

	public int id;
	public String name = "";

}
