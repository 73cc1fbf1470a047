/*
 * Puts the item's comment at the top of the shop detail's comment preview. It first resets the
 * input: it clears the text, hides the keyboard, restores the normal background and drops focus.
 * The preview list is then either grown by one or trimmed at index 2 before the insert, or created
 * when it is missing. Finally the view switches to tab 0.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopDetailPageView;

import java.util.ArrayList;

final class ShopDetailPrependRunnable implements Runnable {
	private ShopDetailHolder holder;
	private ShopDetailItem item;

	ShopDetailPrependRunnable(final ShopDetailHolder holder,
			final ShopDetailItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void run() {

		// The input is reset before the list changes, so it is cleared even if the list update
		// throws.
		WeShopDetailPageView.getCommentEditText(holder.owner.view).setText("");
		WeShopDetailPageView.getInputMethodManager(holder.owner.view).hideSoftInputFromWindow(
				WeShopDetailPageView.getCommentEditText(holder.owner.view).getWindowToken(), 0);
		WeShopDetailPageView.getCommentEditText(holder.owner.view)
				.setBackgroundResource(R.drawable.app_bottom_edittext_normal);
		WeShopDetailPageView.getCommentEditText(holder.owner.view).clearFocus();

		// the preview shows at most three comments, newest first
		if (WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list != null
				&& WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.size() > 0) {
			// With one or two comments the new one is simply inserted, giving two or three.
			if (WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.size() > 0
					&& WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.size() <= 2) {
				WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.add(0, item.comment);
				WeShopDetailPageView.getCommentAdapter(holder.owner.view).notifyDataSetChanged();
			} else {
				// With three comments the entry at index 2 is dropped first, so [a, b, c] becomes
				// [new, a, b].
				WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.remove(2);
				WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.add(0, item.comment);
				WeShopDetailPageView.getCommentAdapter(holder.owner.view).notifyDataSetChanged();
			}
		} else {
			// A null or empty list is replaced by a new object, so a fresh adapter is built over
			// it, and the list shows in place of the empty view.
			WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list = new ArrayList<>();
			WeShopDetailPageView.getCommentListView(holder.owner.view).setVisibility(View.VISIBLE);
			WeShopDetailPageView.getCommentContainer(holder.owner.view).setVisibility(View.VISIBLE);
			WeShopDetailPageView.getEmptyView(holder.owner.view).setVisibility(View.GONE);
			WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list.add(item.comment);
			WeShopDetailPageView.setCommentAdapter(holder.owner.view, new DetailCommentAdapter(holder.owner.view,
					WeShopDetailPageView.getShopDetail(holder.owner.view).comments.list));
			WeShopDetailPageView.getCommentListView(holder.owner.view).setAdapter(
					WeShopDetailPageView.getCommentAdapter(holder.owner.view));
		}

		// Runs on all three paths, after the list and adapter are settled.
		holder.owner.view.setTab(0);

	}
}
