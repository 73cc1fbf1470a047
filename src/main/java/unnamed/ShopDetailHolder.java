/*
 * Posts the comment box's text through ApiClient.postComment on the thread that runs it. It then
 * hands the reply to the page's UI handler: ShopDetailPrependRunnable on success,
 * ShopDetailDispatchRunnable otherwise.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * Posts the detail page's comment: a reply while the text still holds the reply's prefix, else a
 * comment of its own.
 */
final class ShopDetailHolder implements Runnable {

	final CommentSendClickListener owner;

	ShopDetailHolder(CommentSendClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		WeShopDetailPageView view = owner.view;
		String text = WeShopDetailPageView.getCommentEditText(view).getText().toString();
		// A null reply prefix, or one removed from the text, resets both reply ids to 0, so the
		// post goes out as a plain comment.
		if (WeShopDetailPageView.getReplyText(view) == null || text.indexOf(WeShopDetailPageView.getReplyText(view)) == -1) {
			WeShopDetailPageView.setReplyCommentId(view, 0);
			WeShopDetailPageView.setReplyCommentKey(view, 0);
		}
		try {
			DetailRequest.Comments comments = WeShopDetailPageView.getShopDetail(view).comments;
			ShopDetailItem item = ApiClient.postComment(WeShopDetailPageView.getActivity(view), comments.contentId, text,
					WeShopDetailPageView.getReplyCommentId(view), WeShopDetailPageView.getReplyCommentKey(view),
					comments.cateId, "", "");
			if (item.status.success) {
				WeShopDetailPageView.getUiHandler(view).post(new ShopDetailPrependRunnable(this, item));
			} else {
				WeShopDetailPageView.getUiHandler(view).post(new ShopDetailDispatchRunnable(this, item));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
