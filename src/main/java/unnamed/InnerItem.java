package unnamed;

import java.io.Serializable;

/**
 * The item a screen was opened from, handed on unread as the "InnerItem" extra.
 */
public class InnerItem implements Serializable {
}
