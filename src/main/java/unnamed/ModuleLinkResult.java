package unnamed;

/**
 * ApiClient.handleLink's verdict on a link; value is the action group's number.
 */
public final class ModuleLinkResult {

	public boolean isWebLink;
	public ModuleLinkType type;
	public String value = "";

	ModuleLinkResult(ModuleLinkType type, String value) {
		this.isWebLink = type == ModuleLinkType.WEB;
		this.type = type;
		this.value = value;
	}

}
