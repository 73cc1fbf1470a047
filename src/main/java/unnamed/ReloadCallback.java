package unnamed;

/**
 * Asked to load a view's content again: from the header's refresh, or to retry once the network
 * is back.
 */
public interface ReloadCallback {

	void onReload();

}
