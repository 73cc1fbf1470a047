package unnamed;

/**
 * The reply to a posted comment: the comment as it was kept.
 */
public final class ShopDetailItem extends ApiReply {

	public CommentInfo comment;

	public ShopDetailItem(HttpResult result) {
		read(result);
	}

}
