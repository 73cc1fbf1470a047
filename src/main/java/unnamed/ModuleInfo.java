package unnamed;

import java.io.Serializable;

/**
 * One native module of a module page: its kind ("list", "fulllist", "grid", "map", "gmap", "shake" or "web"),
 * its title, and where its content comes from (the list query in data, or the apiPath or page
 * URL).
 */
public class ModuleInfo implements Serializable {

	public String type = "";
	public String title = "";
	public String data = "";
	public String apiPath = "";
	public int pageSize = 20;

}
