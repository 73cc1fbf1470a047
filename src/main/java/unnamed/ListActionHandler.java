package unnamed;

/**
 * The list behind an adapter, asked how it is scrolling.
 */
public interface ListActionHandler {

	int getScrollState();

}
