package unnamed;

import java.util.ArrayList;

/**
 * A module page: HTML for the web view, or a background and native modules.
 */
public final class ModulePage extends ApiReply {

	public int moduleId;
	public int pageId;
	public String html = "";
	public int backgroundColor;
	public String backgroundImage = "";
	public ArrayList<ModuleInfo> modules = new ArrayList<ModuleInfo>();

	public ModulePage(HttpResult result) {
		read(result);
	}

}
