package unnamed;

import java.io.Serializable;

/**
 * Where a paged reply stands: this page's number (from 1) and the number of pages.
 */
public class PageInfo implements Serializable {

	public int pageIndex;
	public int pageCount;

}
