package unnamed;

/**
 * The footer row at the end of a list of posts.
 */
public class FeedFooterEntry extends FeedEntry {
}
