package unnamed;

/**
 * The footer row at the end of a list of entries.
 */
public class ListFooterEntry extends ListEntry {
}
