package unnamed;

/**
 * What sharing a content says: its title.
 */
public final class ShareInfo {

	public String title = "";

}
