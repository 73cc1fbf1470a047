package unnamed;

/**
 * A page an in-app web view has shown, for its back key.
 */
public final class HistoryEntry {

	public final String url;
	public final boolean reload;
	public final boolean backable;

	public HistoryEntry(String url, boolean reload, boolean backable) {
		this.url = url;
		this.reload = reload;
		this.backable = backable;
	}

}
